/*
 * Base activity over BaseVMActivity that turns off the activity option. It can open a fragment
 * through ActivityNavigator, passing an optional Bundle under KEY.
 */
package com.pellalor.scanner.module.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    companion object {
        const val KEY = "key"
    }

    override fun isActivityOptionEnabled(): Boolean {
        return false
    }

    fun getStartLambda(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun start(
        fragment: Class<out Fragment>,
        bundle: Bundle? = null
    ) {
        // The bundle goes as a single extra under KEY, even when it is null, so the opened
        // fragment has to read it from that key.
        ActivityNavigator.from(this).putExtra(
            KEY,
            bundle
        ).startFragment(fragment)
    }
}
