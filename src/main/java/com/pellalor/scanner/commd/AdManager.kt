/*
 * Holds the TopOn placement ids and the switch keys that name each ad scene, and wraps the shared
 * ad, login and VIP helpers behind short calls. Each placement id sits in a public Lazy with a
 * getter that reads it, so the string is built once on first read. The ad calls are extensions on
 * FragmentActivity and build a new helper object on each call. goLogin can chain into goVip, so a
 * login may end on the purchase page.
 */
package com.pellalor.scanner.commd

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.RewardAdHelper
import com.welsalia.common.util.UserState
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.anythink.nativead.api.ATNativeAdView
import com.pellalor.scanner.module.mine.vip.VipFragment
import toast.ToastUtils

object AdManager {
    //插屏
    val interstitialUnitIdLazy = lazy { "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID" }
    val interstitialUnitId: String get() = interstitialUnitIdLazy.value

    //banner
    val bannerUnitIdLazy = lazy { "YOUR_TOPON_BANNER_PLACEMENT_ID" }
    val bannerUnitId: String get() = bannerUnitIdLazy.value

    //信息流
    val nativeUnitIdLazy = lazy { "YOUR_TOPON_NATIVE_PLACEMENT_ID" }
    val nativeUnitId: String get() = nativeUnitIdLazy.value

    //激励视屏广告位
    val rewardUnitIdLazy = lazy { "YOUR_TOPON_REWARD_PLACEMENT_ID" }
    val rewardUnitId: String get() = rewardUnitIdLazy.value

    //开屏广告位
    val splashUnitIdLazy = lazy { "YOUR_TOPON_SPLASH_PLACEMENT_ID" }
    val splashUnitId: String get() = splashUnitIdLazy.value

    const val CONVERT_PDF_PATH = "product-matrix/convert_pdf"
    /**
     * These keys are switch names kept apart from the placement ids. SplashActivity preloads
     * against each key from here through NATIVE_MINE_AD.
     */
    const val INTER_HOME_AD = "inter_home_ad"//首页插屏广告
    const val INTER_TAB_AD = "inter_tab_ad"//底部导航切换插屏广告
    const val INTER_CLOSE_VIP_REWARD_AD = "inter_close_vip_reward_ad"//关闭开通额外奖励广告插屏广告
    const val INTER_FULL_PREVIEW_AD = "inter_full_preview_ad"//全文预览插屏广告
    const val INTER_CONVERT_AD = "inter_convert_ad"//转换插屏广告
    const val INTER_TAKE_PICTURE_AD = "inter_take_picture_ad"//拍照插屏广告
    const val INTER_EDIT_PICTURE_AD = "inter_edit_picture_ad"//编辑图片插屏广告
    const val REWARD_VIP_DIALOG = "reward_vip_dialog"//未开通额外奖励激励视屏广告
    const val NATIVE_MINE_AD = "native_mine_ad"//我的信息流广告
    const val DIALOG_VIP_REWARD = "dialog_vip_reward"
    const val DIALOG_GOOD_COMMENT = "dialog_good_comment"

    /**
     * 信息流广告
     */
    fun FragmentActivity.showNativeAd(
        adId: String,
        view: ATNativeAdView,
        with: Int? = null,
        height: Int? = null
    ) {
        // VIP users get the view hidden. For others, the view keeps its current visibility when
        // any check below fails.
        if (AhzyLib.isVip(this)) {
            view.visibility = View.GONE
        } else {
            // adId only picks the switch to check, and the ad itself always loads from
            // nativeUnitId.
            if (UserState.isAdSwitchOn(
                    adId
                ) && UserState.isAdAllowed() && !AhzyLib.shouldHideAds(this)
            ) {
                // Created for each call from the activity that asks, so no activity is kept after it
                // is closed.
                val nativeAdHelper = NativeAdHelper2(this)
                // A null or zero size on either side uses the load overload without a size; for
                // example, with=300 and height=0 takes this branch.
                if (with == null || height == null || with == 0 || height == 0) {
                    nativeAdHelper.load(
                        nativeUnitId,
                        view
                    )
                } else {
                    nativeAdHelper.load(
                        nativeUnitId,
                        view,
                        with,
                        height
                    )
                }
            }
        }
    }

    /**
     * 去登录，登录成功后根据 autoLogin 决定是否跳转购买页面
     * autoLogin: 为true则会跳转购买页面
     */
    fun goLogin(
        activity: FragmentActivity,
        autoLogin: Boolean = true,
        success: () -> Unit,
        failure: () -> Unit
    ) {
        // A failed login only shows a toast, and failure is not called. After success, autoLogin
        // chooses between the purchase page and success.
        AhzyLoginActivity.showLogin(activity, "请先登陆", onRequest = {
            ToastUtils.show(activity, "登录失败")
        }) {
            // failure is passed only to goVip, so with autoLogin false it is never called.
            if (autoLogin) {
                goVip(activity, success, failure)
            } else {
                // With the purchase step skipped, success runs right after login.
                success.invoke()
            }
        }
    }

    /**
     * 去支付页，支付成功执行vipCall()，失败执行vipError()
     */
    fun goVip(activity: FragmentActivity, vipCall: () -> Unit, vipError: () -> Unit) {
        // Maps the payment result onto the two callbacks, with VipFragment passed as the page
        // class to show.
        AhzyVipFragment.show(activity, VipFragment::class.java,
            onPayError = {
                vipError()
            },
            onPaySuccess = {
                vipCall()
            })
    }

    /**
     * 展示插屏广告
     */
    fun FragmentActivity.showInterstitial(
        adSwitch: String,
        mAdCallbackClosed: (() -> Unit)? = null,
    ) {
        // The load and show-fail callbacks are empty, so only the close reaches the caller, and
        // this code passes no failure on to callers waiting on mAdCallbackClosed.
        InterstitialAdHelper(
            this,
            interstitialUnitId,
            adSwitch,
            adCallbackLoaded = {},
            adCallbackShowFail = {},
        ).apply {
            show(
                adCallbackClosed = {
                    mAdCallbackClosed?.invoke()
                },
                loadingDismissCallback = {},
            )
        }
    }

    /**
     * 展示激励广告
     */
    fun FragmentActivity.showReward(
        adSwitch: String,
        mAdCallbackClosed: (() -> Unit)? = null,
    ) {
        RewardAdHelper(
            this,
            rewardUnitId,
            adSwitch,
            adCallbackLoaded = {},
            adCallbackShowFail = {},
        ).apply {
            show(
                adCallbackClosed = {
                    if (it) {
                        mAdCallbackClosed?.invoke()
                    } else {
                        ToastUtils.show(this@showReward, "还没有拿到奖励哦")
                    }
                },
                loadingDismissCallback = {},
            )
        }
    }
}
