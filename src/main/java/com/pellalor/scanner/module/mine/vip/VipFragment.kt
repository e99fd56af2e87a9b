package com.pellalor.scanner.module.mine.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pellalor.scanner.R
import com.pellalor.scanner.databinding.FragmentVip2Binding
import db.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVip2Binding, VipVm>() {

    companion object {
        fun launch(any: Any, mIsGoMain: Boolean = false) {
            // The "goMain" flag is passed to the page as a boolean extra and defaults to false.
            ActivityNavigator.from(any).withBoolean("goMain", mIsGoMain).startFragment(VipFragment::class.java)
        }
    }

    private val viewModel: VipVm by viewModel()

    override val vm: VipVm
        get() = viewModel

    override val layoutId: Int
        get() = R.layout.item_good

    //列表项布局的绑定变量id
    override val brId: Int
        get() = 23

    override val recyclerview: RecyclerView
        get() = mViewBinding.recyclerviewGoods

    override val url: TextView
        get() = mViewBinding.url

    override val check: TextView
        get() = mViewBinding.check

    override val intercept: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        mViewBinding.lifecycleOwner = this@VipFragment
        mViewBinding.vm = vm
        mViewBinding.page = this@VipFragment

        // WeChat Pay is selected as the default on every view creation, replacing any earlier
        // choice.
        vm.currentPayChannel.value = PayChannel.WEPAY

        vm.update()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes again on resume so state changed on another screen, such as after paying, is
        // shown on return.
        vm.update()
    }
}
