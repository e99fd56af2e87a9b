// Replaces the maker's TopOn native ad helper (ad stand-in: no ad, the ad view is hidden).
package com.welsalia.topon.module.nativee

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper2(private val activity: FragmentActivity) {
    fun load(placementId: String, view: ATNativeAdView) {
        view.visibility = View.GONE
    }

    fun load(placementId: String, view: ATNativeAdView, width: Int, height: Int) = load(placementId, view)
}
