/*
 * Base fragment that puts an action behind a remaining count, a VIP reward dialog or a rewarded
 * ad, and sets the status bar once the activity is created. showVipRewardDialog calls onNext at
 * once when the count is positive. Otherwise, if the dialog switch is on and advanced use is not
 * allowed now, it shows a dialog offering VIP, a rewarded ad or cancel. In every other case it
 * goes straight to a rewarded ad. onDefaultAction and onViewClicked both call
 * performDefaultAction.
 */
package com.pellalor.scanner.module.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.UserState
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.databinding.DialogVipRewardBinding
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.module.util.canUseAdvancedNow
import com.pellalor.scanner.module.util.showInterstitialAd
import com.pellalor.scanner.module.util.showRewardAd
import com.rainy.dialog.bindDialog

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {

    open fun onDefaultAction() {
        performDefaultAction()
    }

    fun onViewClicked(view: View) {
        performDefaultAction()
    }

    /**
     * Read once, on first use in each fragment instance, so later changes to the switch do not
     * reach this fragment.
     */
    private val vipRewardDialogSwitch by lazy {
        UserState.isAdSwitchOn("dialog_vip_reward")
    }

    private fun isVipRewardDialogEnabled(): Boolean {
        return vipRewardDialogSwitch
    }

    /**
     * countLiveData must hold a value, because !! throws NullPointerException when it is null.
     */
    fun showVipRewardDialog(onNext : () -> Unit){
        // A positive remaining count lets the action run without any ad or dialog
        if(MyApplication.countLiveData.value!! > 0){
            onNext()
        }
        else if(isVipRewardDialogEnabled() && !canUseAdvancedNow()){
            bindDialog<DialogVipRewardBinding> {
                widthScale = 1F
                layoutId = R.layout.dialog_vip_reward
                gravity = Gravity.CENTER
                cancelOnTouchOutside = false
                cancelOnTouchOutside = false
                bind { binding , dialog ->
                    binding.sure.setOnClickListener {
                        VipFragment.launch(this@MYBaseFragment)
                        dialog?.cancel()
                    }
                    binding.reward.setOnClickListener {
                        // onNext is handed to the reward ad as its callback, and the dialog is
                        // cancelled right after the ad is requested.
                        this@bindDialog.showRewardAd("reward_vip_dialog") {
                            onNext()
                        }
                        dialog?.cancel()
                    }
                    binding.cancel.setOnClickListener {
                        // Cancel shows an interstitial ad and never calls onNext.
                        this@bindDialog.showInterstitialAd("inter_close_vip_reward_ad")
                        dialog?.cancel()
                    }
                }
            }.show(this@MYBaseFragment)
        }
        else{
            showRewardAd("reward_vip_dialog") {
                onNext()
            }
        }

    }


    override fun isFragmentOptionEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        ShareHelper.setStatusBar(activity)
    }
}
