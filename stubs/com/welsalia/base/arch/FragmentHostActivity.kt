// Replaces the maker's fragment container activity (part of com.welsalia.base, not available): the
// activity that ActivityNavigator.startFragment opens; it shows the named fragment with every extra
// as the fragment's arguments.
package com.welsalia.base.arch

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.R

class FragmentHostActivity : BaseActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "base_host_fragment"
    }

    val fragmentClassName: String? get() = intent.getStringExtra(EXTRA_FRAGMENT)

    var topBar: QMUITopBarLayout? = null
        private set

    val fragment: Fragment? get() = supportFragmentManager.findFragmentById(R.id.base_fragment_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_fragment_host)
        if (savedInstanceState == null) {
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName!!)
            page.arguments = (intent.extras ?: Bundle()).apply { remove(EXTRA_FRAGMENT) }
            supportFragmentManager.beginTransaction().replace(R.id.base_fragment_container, page).commitNow()
        }
        val page = fragment as? BaseVMFragment<*, *>
        if (page?.isToolbarVisible() == true) {
            topBar = QMUITopBarLayout(this).also {
                it.addLeftBackImageButton().setOnClickListener { page.goBack() }
                findViewById<LinearLayout>(R.id.base_host_root)?.addView(it, 0)
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            if (page?.handleBackPress(false) != true) finish()
        }
    }
}
