// Replaces the maker's TopOn reward ad preloader (ad stand-in: nothing is loaded).
package com.welsalia.topon.module.reward

import android.app.Activity

object RewardAdHelper2 {
    fun preload(activity: Activity, placementId: String) {}
}
