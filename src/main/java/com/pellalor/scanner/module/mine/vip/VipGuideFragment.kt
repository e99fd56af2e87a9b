package com.pellalor.scanner.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.i_2
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.data.bean.VipIconBean
import com.pellalor.scanner.databinding.FragmentVip1Binding
import com.pellalor.scanner.module.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipGuideFragment : AhzyVipFragment<FragmentVip1Binding, VipVm>() {

    private val viewModel: VipVm by viewModel()
    override fun B0(): VipVm = viewModel

    override fun T0(): Int = 23

    override fun U0(): Int = R.layout.item_good

    override fun c1(): TextView = h0().url


    override fun f1(): TextView = h0().check
    override fun g1(): RecyclerView = h0().recyclerviewGoods

    /**
     * Handles the back action by opening MainActivity and closing the host activity; returning
     * true means the default back handling does not run.
     */
    override fun p0(fromBar: Boolean): Boolean {
        MainActivity.launch(requireActivity())
        requireActivity().finish()
        return true
    }

    override fun m0(): Boolean {
        return false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets its lifecycle owner, view model and page before update() runs, so the
        // first user value reaches the bound views.
        h0().lifecycleOwner = this
        h0().vm = viewModel
        h0().page = this
        // WEPAY is set as the starting pay channel each time the activity is created, replacing
        // any earlier choice.
        viewModel.c0().value = PayChannel.WEPAY
        ShareHelper.setStatusBar(requireActivity())
        viewModel.update()
        initIcons()
    }

    fun initIcons() {
        val adapter = object : CommonAdapter<VipIconBean>(ListHelper.a(), 2) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_vip_icon
        }
        // toList() hands the adapter its own list, separate from the view model's list.
        adapter.submitList(viewModel.featureIcons.toList())
        h0().recyclerView.adapter = adapter
    }

    /**
     * The user is read again on every resume, so changes made on another screen show up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    fun goMainAndFinish(v: View) {
        MainActivity.launch(requireActivity())
        requireActivity().finish()
    }

    companion object {
        /**
         * The "goMain" flag set here is the same key VipVm.u reads back from the arguments.
         */
        fun launch(any: Any, mIsGoMain: Boolean = false) {
            i_2.h(any).r("goMain", mIsGoMain).l(VipGuideFragment::class.java)
        }
    }
}
