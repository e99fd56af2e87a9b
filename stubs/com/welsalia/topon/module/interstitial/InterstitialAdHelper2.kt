// Replaces the maker's TopOn interstitial ad preloader (ad stand-in: nothing is loaded).
package com.welsalia.topon.module.interstitial

import android.app.Activity

object InterstitialAdHelper2 {
    fun preload(activity: Activity, placementId: String) {}
}
