/*
 * Abstract splash screen that makes sure the privacy agreement is accepted, then either shows
 * audit ad material, waits for remote config and runs the TopOn splash ad flow, or moves straight
 * on with goNext. The entry point is startSplashFlow. Without accepted consent it may first show a
 * test-config dialog, then the privacy dialog, whose agree callback stores consent and runs
 * coldStartCalculate. With consent it takes the hot or cold path, depending on the hot_launch
 * extra that the companion launch sets. Coroutines run on a MainScope that onDestroy cancels, and
 * the lazily built skip button reaches the ad SDK through getSkipInfo.
 */
package com.welsalia.common.module

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.StorageDirs
import com.welsalia.common.databinding.AhzyDialogTestConfigBinding
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import com.welsalia.common.util.UserState
import com.welsalia.common.widget.AuditAdMaterialView
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.reward.RewardAdHelper2
import com.welsalia.topon.module.splash.SplashAdHelper
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.rainy.dialog.bindDialog
import dimen.dp2px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Logger
import session.UserSessionStore
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope by delegating to a MainScope, so every launch block here runs on the
 * main thread and stops when onDestroy calls cancel().
 */
abstract class AhzySplashActivity : TopOnSplashAdActivity(), CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * True only when the activity was started through the companion launch, which sets the
     * hot_launch extra; it selects hotStartCalculate over coldStartCalculate and suppresses
     * preloadAds.
     */
    var hotLaunch = false
        private set

    /**
     * Subclasses return false to hide the test-config dialog even when the channel is "test".
     */
    open fun canShowTestConfig() = true

    // ---------------- 开屏广告 ----------------
    private val skipButton: QMUIRoundButton by lazy {
        // The button is 6 × dp10 = 60dp wide and 3.2 × dp10 = 32dp tall, with a top margin of 10 ×
        // dp4 = 40dp and 10dp side margins.
        QMUIRoundButton(this).apply {
            val mContext = this@AhzySplashActivity
            val dp10 = mContext.dp2px(10)
            val dp4 = mContext.dp2px(4)
            val layoutParams =
                // 父容器是FrameLayout，就创建FrameLayout.LayoutParams
                if (mContext.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                    FrameLayout.LayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                        topMargin = dp4 * 10
                        leftMargin = dp10
                        rightMargin = dp10
                        gravity = Gravity.END
                    }
                } else {
                    // 父容器是其他布局，就创建MarginLayoutParams
                    ViewGroup.MarginLayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                        topMargin = dp4 * 10
                        leftMargin = dp10
                        rightMargin = dp10
                    }
                }
            this.layoutParams = layoutParams
            gravity = Gravity.CENTER
            var stateBgDrawable = ColorStateList.valueOf(
                Color.parseColor("#30000000")
            )
            setBgData(stateBgDrawable)
            // The cast relies on setBgData having installed a QMUIRoundButtonDrawable as the
            // background.
            val drawable = background as QMUIRoundButtonDrawable
            drawable.setIsRadiusAdjustBounds(true)
            textSize = 10f
            setTextColor(Color.WHITE)
            // Placeholder label for the countdown; onAdTick replaces it once ticks start.
            text = "跳过 5"
        }
    }

    private val splashSkipInfo: ATSplashSkipInfo by lazy {
        ATSplashSkipInfo(skipButton, object : ATSplashSkipAdListener {
            override fun isSupportCustomSkipView(isSupport: Boolean) {
                Logger.log("isSupportCustomSkipView, isSupport: $isSupport")
                // The parent check ensures the button is added only once: Android throws if a view
                // that already has a parent is added again.
                if (isSupport && skipButton.getParent() == null) {
                    val container = findViewById<ViewGroup>(R.id.splashAdContainer)
                    container.addView(skipButton)
                }
            }

            override fun onAdTick(duration: Long, remainder: Long) {
                Logger.log("onAdTick, duration: $duration, remainder: $remainder")
                // remainder is in milliseconds and truncated, so 4300 shows "跳过 4"; at zero the
                // button is hidden instead.
                if (remainder > 0) {
                    skipButton.setText("跳过 ${(remainder / 1000).toInt()}")
                } else {
                    skipButton.setVisibility(View.GONE)
                }
            }
        })
    }

    override fun getSkipInfo(): ATSplashSkipInfo? {
        return splashSkipInfo
    }

    /**
     * 10 000 ms; this value also sets the hot-start poll count (10 seconds) and the progress step
     * (100 ms).
     */
    override fun getAdTimeoutMillis(): Int {
        return 10 * 1000
    }

    /**
     * Goes from 0 to 100 while startProgress runs; subclasses can observe it to draw a progress
     * bar.
     */
    val progress = MutableLiveData(0)
    abstract fun getPreLoadAdConfigs(): List<PreLoadAdConfig>?

    // ---------------- 生命周期 ----------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set when any base-class code reached
        // from onCreate runs.
        hotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancelling the scope stops the config polling and progress coroutines, so they cannot
        // call goNext or the splash flow after destruction.
        cancel()
        super.onDestroy()
    }

    @CallSuper
    override fun onSplashAdShown(adInfo: ATAdInfo?) {
        // Ads are preloaded only on cold starts; overrides must call super because of @CallSuper.
        if (!hotLaunch) {
            preloadAds()
        }
    }

    override fun startSplashFlow() {
        if (!UserSessionStore.isAgreementAccepted(this)) {
            // The test dialog appears only when the channel is "test" and canShowTestConfig allows
            // it; otherwise the privacy dialog appears directly.
            if (AhzyLib.getChannel(this) == "test" && canShowTestConfig()) {
                bindDialog<AhzyDialogTestConfigBinding> {
                    layoutId = R.layout.ahzy_dialog_test_config
                    cancelOnTouchOutside = false
                    cancelOnBack = false
                    bind { binding, dialog ->
                        var channel: String? = null
                        var appState: String? = null
                        binding.channelRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                            channel = when (checkedId) {
                                R.id.huaweiRadioButton -> "huawei"
                                R.id.xiaomiRadioButton -> "xiaomi"
                                R.id.oppoRadioButton -> "oppo"
                                R.id.vivoRadioButton -> "vivo"
                                R.id.honorRadioButton -> "honor"
                                R.id.qqRadioButton -> "qq"
                                R.id.baiduRadioButton -> "baidu"
                                R.id.toutiaoRadioButton -> "toutiao"
                                else -> channel
                            }
                        }
                        binding.appStateRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                            appState = when (checkedId) {
                                R.id.auditRadioButton -> "AUDITING"
                                R.id.onlineRadioButton -> "ONLINE"
                                R.id.advertisingRadioButton -> "ADVERTISING"
                                else -> appState
                            }
                        }
                        // Cancel discards any selections and goes on to the privacy prompt.
                        binding.setOnClickCancel {
                            dialog?.dismiss()
                            promptPrivacyPolicy()

                        }
                        binding.setOnClickConfirm {
                            Logger.log("test config, channel: $channel, appState: $appState")
                            // Saves when at least one value was chosen, so one of them may still
                            // be null; if neither was picked, nothing is stored.
                            if (!(channel.isNullOrEmpty() && appState.isNullOrEmpty())) {
                                AhzyLib.getStorage().save(StorageDirs(channel, appState))
                            }
                            dialog?.dismiss()
                            promptPrivacyPolicy()
                        }
                    }
                }.show(this)
            } else {
                promptPrivacyPolicy()
            }
        } else if (hotLaunch) {
            hotStartCalculate()
        } else {
            coldStartCalculate()
        }
    }

    /**
     * Returns true at the first switch that is on; a null or empty array gives false.
     */
    fun isAnySwitchEnabled(switcherList: Array<String>?): Boolean {
        switcherList?.forEach {
            if (UserState.isAdSwitchOn(it)) return true
        }
        return false
    }

    open fun preloadAds() {
        getPreLoadAdConfigs()?.forEach {
            // A config is skipped unless at least one of its switches is on; ad types other than
            // reward and interstitial are ignored.
            if (!isAnySwitchEnabled(it.adSwitcherArr)) return@forEach
            when (it.adType) {
                TopOnGlobalCallBack.AdType.REWARD ->
                    RewardAdHelper2.preload(this, it.placementId)

                TopOnGlobalCallBack.AdType.INTERSTITIAL ->
                    InterstitialAdHelper2.preload(this, it.placementId)

                else -> {}
            }
        }
    }

    private fun loadOpenScreenAd() {
        val app = (application as AhzyApplication)
        // goNext is called if there is no response or the response has no openScreen entry;
        // otherwise the material view fills the container, a click is forwarded to the
        // application, and the second callback continues with goNext.
        app.getAuditAdMaterialResp()?.let { resp ->
            val os = resp.openScreen ?: run {
                goNext()
                return
            }
            val adRoot = AuditAdMaterialView(
                this,
                TopOnGlobalCallBack.AdType.SPLASH,
                os.material,
                {
                    app.onAuditAdMaterialClick(this, os)
                },
                {
                    goNext()
                }
            )
            (findViewById<FrameLayout>(R.id.splashAdContainer)).addView(
                adRoot, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } ?: run {
            goNext()
        }
    }

    fun hotStartCalculate() {
        // While config is still loading, the splash ad is preloaded so it may be ready when the
        // wait ends.
        if (UserState.isConfigLoading()) {
            SplashAdHelper.preload(application, getPlacementId())
        }
        launch {
            // Polls once per second, up to 1 second in debug builds and otherwise up to 10
            // seconds. For example, if config finishes after 3 s with splash_ad on, the ad flow
            // starts at about 3 s; if the switch is off, goNext runs then. If config is still
            // loading at the timeout, the ad flow runs anyway. super.startSplashFlow bypasses this
            // class's consent branching.
            val seconds = if ((application as AhzyApplication).isDebug()) 1 else getAdTimeoutMillis() / 1000
            // Poll once per second until the config has loaded or the timeout is reached
            for (second in 1..seconds) {
                delay(1000)
                if (!UserState.isConfigLoading()) {
                    if (UserState.isAdSwitchOn("splash_ad")) {
                        super.startSplashFlow()
                    } else {
                        goNext()
                    }
                    return@launch
                }
            }
            super.startSplashFlow()
        }
    }

    private fun startProgress() {
        launch {
            // Step = 10000 / 100 = 100 ms, so progress reaches 100 after about 10 seconds; the !!
            // relies on progress starting at 0 and never being set to null.
            delay(getAdTimeoutMillis() / 100L)
            while (progress.value!! < 100) {
                progress.value = progress.value!! + 1
                delay(getAdTimeoutMillis() / 100L)
            }
        }
    }

    /**
     * The default passes only agreeCallback on to PrivacyPolicyHelper.
     */
    open fun showPrivacyPolicyDialog(disAgreeCallback: (() -> Unit)? = null, agreeCallback: () -> Unit) {
        PrivacyPolicyHelper.show(this, agreeCallback = agreeCallback)
    }

    private fun promptPrivacyPolicy() {
        showPrivacyPolicyDialog {
            // Consent is stored before continuing, so a later startSplashFlow skips the dialogs.
            UserSessionStore.setAgreementAccepted(this)
            coldStartCalculate()
        }
    }

    open fun coldStartCalculate() {
        (application as AhzyApplication).launchTask {
            // Audit material takes priority over the splash switch; if neither applies, the app
            // goes straight to goNext.
            when {
                UserState.isAuditAdEnabled() -> loadOpenScreenAd()
                UserState.isAdSwitchOn("splash_ad") -> {
                    // On the cold path the hot-start wait-and-show logic is reused, and the
                    // progress counter runs alongside it.
                    hotStartCalculate()
                    startProgress()
                }

                else -> goNext()
            }
        }
    }

    /**
     * adSwitcherArr lists switch names, and any single one being on enables the preload.
     */
    data class PreLoadAdConfig(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val adSwitcherArr: Array<String>
    )

    companion object {
        fun launch(
            activity: Activity,
            splashActivityClass: Class<out AhzySplashActivity>
        ) {
            // Marks the new splash as a hot launch so it skips the cold-start path and ad
            // preloading.
            ActivityNavigator.from(activity).putExtra("hot_launch", true)
                .startActivity(splashActivityClass)
        }
    }
}
