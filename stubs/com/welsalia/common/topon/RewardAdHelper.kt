// Replaces the maker's reward ad helper (ad stand-in): no ad is shown, it reports closed WITHOUT a
// reward; only a test may set grantRewardForTest.
package com.welsalia.common.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper

class RewardAdHelper(
    private val activity: Activity,
    private val placementId: String,
    private val adSwitch: String,
    private val adCallbackLoaded: (() -> Unit)? = null,
    private val adCallbackShowFail: (() -> Unit)? = null,
) {
    fun show(
        adCallbackClosed: ((rewarded: Boolean) -> Unit)? = null,
        loadingDismissCallback: (() -> Unit)? = null,
        autoLoadAd: Boolean = false,
    ) {
        Handler(Looper.getMainLooper()).post {
            loadingDismissCallback?.invoke()
            adCallbackClosed?.invoke(grantRewardForTest)
        }
    }

    companion object {
        @JvmField
        var grantRewardForTest = false
    }
}
