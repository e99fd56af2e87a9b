/*
 * VIP purchase screen built on the shared VIP fragment. It supplies the views, list item layout
 * and binding id the base needs, then binds the page and VipVm. WePay is preselected, and the view
 * model is refreshed on creation and again on each resume.
 */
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
        /**
         * goMain defaults to false and travels as the "goMain" extra; callers pass either an
         * activity or a fragment.
         */
        fun launch(any: Any, mIsGoMain: Boolean = false) {
            ActivityNavigator.from(any).putExtra("goMain", mIsGoMain).startFragment(VipFragment::class.java)
        }
    }

    override val viewModel: VipVm by viewModel()

    override val layoutId: Int
        get() = R.layout.item_good

    //列表项布局的绑定变量id
    override val brId: Int
        get() = 23

    override val recyclerview: RecyclerView
        get() = binding.recyclerviewGoods

    override val url: TextView
        get() = binding.url

    override val check: TextView
        get() = binding.check

    override val intercept: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        binding.lifecycleOwner = this@VipFragment
        binding.vm = viewModel
        binding.page = this@VipFragment

        // Set before update, so the first refresh already sees a chosen channel.
        viewModel.oPayChannel.value = PayChannel.WEPAY

        viewModel.update()
    }

    override fun onResume() {
        super.onResume()
        // Runs again each time the screen returns to the foreground.
        viewModel.update()
    }
}
