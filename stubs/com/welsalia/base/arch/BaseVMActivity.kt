// Replaces the maker's view-model activity base (com.welsalia.base.arch.BaseVMActivity, not available):
// inflates the activity's binding from its VB type argument and hands over to initView.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: VB
        private set

    abstract fun getVm(): VM

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass(this).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initView(savedInstanceState)
    }
}
