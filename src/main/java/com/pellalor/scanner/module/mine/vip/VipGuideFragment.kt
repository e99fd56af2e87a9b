/*
 * Shows the VIP guide screen, binds its layout to VipVm, and lists the VIP feature icons. On
 * creation it sets WEPAY as the payment channel and loads the current user into the view model. It
 * loads the user again on every resume. Both the back press and goMainAndFinish start MainActivity
 * and then finish the host activity.
 */
package com.pellalor.scanner.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.data.bean.VipIconBean
import com.pellalor.scanner.databinding.FragmentVip1Binding
import com.pellalor.scanner.module.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipGuideFragment : AhzyVipFragment<FragmentVip1Binding, VipVm>() {

    override val viewModel: VipVm by viewModel()

    override val brId: Int = 23

    override val layoutId: Int = R.layout.item_good

    override val url: TextView get() = binding.url


    override val check: TextView get() = binding.check
    override val recyclerview: RecyclerView get() = binding.recyclerviewGoods

    /**
     * Returns true in every case, after MainActivity has been started and the host activity has
     * been finished.
     */
    override fun handleBackPress(fromBar: Boolean): Boolean {
        MainActivity.start(requireActivity())
        requireActivity().finish()
        return true
    }

    override fun isFragmentOptionEnabled(): Boolean {
        return false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used by the layout, such as VipVm.userLiveData,
        // would not update the bound views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Exposing this fragment as page lets the layout reach goMainAndFinish.
        binding.page = this
        // The default channel is set before update runs, so the channel is already set by the time
        // user data is loaded.
        viewModel.oPayChannel.value = PayChannel.WEPAY
        ShareHelper.setStatusBar(requireActivity())
        viewModel.update()
        initIcons()
    }

    fun initIcons() {
        // A new adapter is created and attached on each call.
        val adapter = object : CommonAdapter<VipIconBean>(ListHelper.getItemCallback(), 2) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_vip_icon
        }
        // toList passes a copy, so the adapter never holds the view model's ArrayList itself.
        adapter.submitList(viewModel.featureIcons.toList())
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    /**
     * The View parameter is unused; it only gives the method a click-handler signature.
     */
    fun goMainAndFinish(v: View) {
        MainActivity.start(requireActivity())
        requireActivity().finish()
    }

    companion object {
        /**
         * The "goMain" flag set here is the same key VipVm.onArguments reads back from the arguments.
         */
        fun launch(any: Any, mIsGoMain: Boolean = false) {
            ActivityNavigator.from(any).putExtra("goMain", mIsGoMain).startFragment(VipGuideFragment::class.java)
        }
    }
}
