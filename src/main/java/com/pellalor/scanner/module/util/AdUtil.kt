/*
 * Extension functions let an activity or fragment show an interstitial or reward ad in one call.
 * Each call builds a new helper from the host activity, the unit id (by default the one held by
 * AdManager) and the option string, then calls show with autoLoadAd set. Interstitial versions run
 * successAction whenever the show callback fires. Reward versions run it only when the callback's
 * flag is true.
 */
package com.pellalor.scanner.module.util

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.RewardAdHelper

import com.pellalor.scanner.commd.AdManager

/**
 * 显示插页广告
 */
fun ComponentActivity.showInterstitialAd(adOption: String, adId: String = AdManager.interstitialUnitId, successAction: () -> Unit = {}) {
    InterstitialAdHelper(
        this,
        adId,
        adOption
    ).show({
            successAction()
        }, autoLoadAd = true)
}

/**
 * 显示全屏插页广告
 */
fun ComponentActivity.showInterstitialFullAd(adOption: String, adId: String = AdManager.interstitialUnitId, successAction: () -> Unit = {}) {
    InterstitialAdHelper(
        this,
        adId,
        adOption
    ).show({
            successAction()
        }, autoLoadAd = true)
}

fun ComponentActivity.showRewardAd(adOption: String, adId: String = AdManager.rewardUnitId, successAction: () -> Unit) {
    RewardAdHelper(
        this,
        adId,
        adOption
    ).show({
            // When the flag is false, nothing runs and the caller gets no signal.
            if (it) {
                successAction()
            }
        }, autoLoadAd = true)
}

fun Fragment.showInterstitialAd(adOption: String, adId: String = AdManager.interstitialUnitId, successAction: () -> Unit = {}) {
    InterstitialAdHelper(
        requireActivity(),
        adId,
        adOption
    ).show({
            successAction()
        }, autoLoadAd = true)
}

fun Fragment.showInterstitialFullAd(adOption: String, adId: String = AdManager.interstitialUnitId, successAction: () -> Unit = {}) {
    InterstitialAdHelper(
        requireActivity(),
        adId,
        adOption
    ).show({
            successAction()
        }, autoLoadAd = true)
}

fun Fragment.showRewardAd(adOption: String, adId: String = AdManager.rewardUnitId, successAction: () -> Unit) {
    RewardAdHelper(
        requireActivity(),
        adId,
        adOption
    ).show({
            if (it) {
                successAction()
            }
        }, autoLoadAd = true)
}
