// Replaces the maker's activity base (com.welsalia.base.arch.BaseActivity, not available): an AppCompat
// activity that is a coroutine scope of its lifecycle and is kept in ActivityStack while it lives.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ActivityStack
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    /** false: the activity shows no options menu. */
    open fun isActivityOptionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.add(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        isActivityOptionEnabled() && super.onCreateOptionsMenu(menu)

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }
}

/** The ViewBinding class given as a type argument somewhere up [owner]'s class chain. */
internal fun bindingClass(owner: Any): Class<*> {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<*> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type")
}
