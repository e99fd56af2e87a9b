// Replaces the maker's TopOn splash ad preloader (ad stand-in: nothing is loaded).
package com.welsalia.topon.module.splash

import android.content.Context

object SplashAdHelper {
    fun preload(context: Context, placementId: String) {}
}
