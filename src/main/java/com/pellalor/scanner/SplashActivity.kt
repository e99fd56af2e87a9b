/*
 * Shows the launch screen through the base splash class, supplying the layout, the ads to preload
 * and the splash unit to request, then opening the guide or the main screen. launchCount rises
 * each time a splash ends. getCurrentAdUnitId and onSplashFinished both read it, so when the
 * splash_ad switch is on at most one extra splash runs.
 */
package com.pellalor.scanner

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.UserState
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.SplashAdHelper
import com.anythink.core.api.ATAdInfo
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.module.guide.GuideFragment
import com.pellalor.scanner.module.main.MainActivity
import db.StatusBarHelper
import util.PrefsHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    /**
     * Lazy, so the view is looked up on first use, once the layout has been set.
     */
    private val seekBar: SeekBar by lazy { findViewById(R.id.sb_progress) }
    private val progressTextView: TextView by lazy { findViewById(R.id.tv_progress) }
    private val adSwitchKey = "splash_ad"
    private val adUnitId = AdManager.splashUnitId
    private val fallbackAdUnitId = AdManager.splashUnitId
    private var launchCount = 0

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun getPreLoadAdConfigs(): List<PreLoadAdConfig> {
        // 预加载广告（参数：广告位id、广告格式、广告开关）
        return listOf(
            // 插屏
            PreLoadAdConfig(
                AdManager.interstitialUnitId,
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf(
                    AdManager.INTER_HOME_AD,
                    AdManager.INTER_TAB_AD,
                    AdManager.INTER_CLOSE_VIP_REWARD_AD,
                    AdManager.INTER_FULL_PREVIEW_AD,
                    AdManager.INTER_CONVERT_AD,
                    AdManager.INTER_TAKE_PICTURE_AD,
                    AdManager.INTER_EDIT_PICTURE_AD
                )
            ),
            // 激励
            PreLoadAdConfig(
                AdManager.rewardUnitId,
                TopOnGlobalCallBack.AdType.REWARD,
                arrayOf(
                    AdManager.REWARD_VIP_DIALOG
                )
            ),
            // 信息流
            PreLoadAdConfig(
                AdManager.nativeUnitId,
                TopOnGlobalCallBack.AdType.NATIVE,
                arrayOf(
                    AdManager.NATIVE_MINE_AD
                )
            )
        )
    }

    /**
     * launchCount stays 0 until the first splash ends, so the first request uses fallbackAdUnitId
     * and the extra splash started from onSplashFinished uses adUnitId.
     */
    override fun getCurrentAdUnitId(): String = if (launchCount == 0) {
        fallbackAdUnitId
    } else {
        adUnitId
    }

    /**
     * With the switch on, the first end sets launchCount to 1 and calls showSplash, and when that
     * splash ends launchCount is 2 and the next screen opens. With the switch off, the first end
     * opens it at once.
     */
    override fun onSplashFinished() {
        launchCount++
        if (!shouldShowAd()) {
            openMainAndFinish()
        } else if (launchCount >= 2) {
            openMainAndFinish()
        } else {
            showSplash()
        }
    }

    override fun onSplashAdShown(adInfo: ATAdInfo?) {
        super.onSplashAdShown(adInfo)
        // Preloads adUnitId, the unit the extra splash requests, only while splash ads are
        // enabled.
        if (shouldShowAd()) {
            SplashAdHelper.preload(application, adUnitId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setLightMode(this)
        progress.observe(this) {
            seekBar.progress = it
        }
    }

    private fun openMainAndFinish() {
        // On a hot launch the splash only closes itself. Otherwise a null guide-done pref sends
        // the user to the guide before the main screen.
        if (!hotLaunch) {
            if (PrefsHelper.getString(this, GuideFragment.GUIDE_DONE_KEY) == null) GuideFragment.start(this) else MainActivity.start(this)
        }
        finish()
    }

    private fun shouldShowAd(): Boolean {
        // A missing switch value counts as 0, so the switch must be on and also hold a positive
        // value.
        return UserState.isAdSwitchOn(adSwitchKey) &&
            (UserState.getAdSwitchValue(adSwitchKey) ?: 0) > 0
    }
}
