/*
 * Shows the user's profile page: it binds itself and a Koin-provided MineVm into the layout, opens
 * the VIP screen on request and loads a native ad into the layout's ad view. The ad load runs
 * once, after the activity is created, and stops early when ads are hidden or the named switch is
 * off.
 */
package com.pellalor.scanner.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.UserState
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.anythink.nativead.api.ATNativeAdView
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.databinding.FragmentMineBinding
import com.pellalor.scanner.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineVm>() {

    override val viewModel: MineVm by viewModel()

    /**
     * Lazy, so the helper is built only on the first load that passes both checks.
     */
    private val adHelper by lazy { NativeAdHelper2(requireActivity()) }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun openVip() {
        VipFragment.launch(requireActivity())
    }

    /**
     * The View argument is unused; it lets the layout call this method as a click handler.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onVipClick(view: View) {
        VipFragment.launch(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A lifecycle owner is needed for LiveData in the layout, such as expireTime, to update
        // the views.
        binding.lifecycleOwner = this@MineFragment
        binding.page = this@MineFragment
        binding.vm = viewModel

        //加载广告
        loadNativeAd("native_mine_ad", binding.adView)
    }

    /**
     * 加载广告
     */
    fun loadNativeAd(actionSwitcher: String, atNativeAdView: ATNativeAdView) {
        if (AhzyLib.shouldHideAds(requireContext())) {
            return
        }
        if (UserState.isAdSwitchOn(actionSwitcher)) {
            adHelper.load(
                AdManager.nativeUnitId,
                atNativeAdView,
            )
        }
    }

}
