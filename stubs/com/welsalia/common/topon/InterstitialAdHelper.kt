// Replaces the maker's interstitial ad helper (ad stand-in): no ad is shown, it reports closed at once.
package com.welsalia.common.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper

class InterstitialAdHelper(
    private val activity: Activity,
    private val placementId: String,
    private val adSwitch: String,
    private val adCallbackLoaded: (() -> Unit)? = null,
    private val adCallbackShowFail: (() -> Unit)? = null,
) {
    fun show(
        adCallbackClosed: (() -> Unit)? = null,
        loadingDismissCallback: (() -> Unit)? = null,
        autoLoadAd: Boolean = false,
    ) {
        Handler(Looper.getMainLooper()).post {
            loadingDismissCallback?.invoke()
            adCallbackClosed?.invoke()
        }
    }
}
