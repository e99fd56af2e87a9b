// Replaces the maker's TopOn splash ad activity (ad stand-in): it runs the splash flow, and each ad
// round ends at once with no ad, going on to onSplashFinished().
package com.welsalia.topon.module.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipInfo

abstract class TopOnSplashAdActivity : AppCompatActivity() {
    abstract fun getLayoutResId(): Int

    open fun getSkipInfo(): ATSplashSkipInfo? = null

    open fun getAdTimeoutMillis(): Int = 5000

    open fun getCurrentAdUnitId(): String = ""

    fun getPlacementId(): String = getCurrentAdUnitId()

    open fun onSplashAdShown(adInfo: ATAdInfo?) {}

    open fun onSplashFinished() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        startSplashFlow()
    }

    open fun startSplashFlow() = showSplash()

    /** One ad round for getPlacementId(); with no ad SDK there is no ad, so it goes on. */
    fun showSplash() {
        window.decorView.post { goNext() }
    }

    fun goNext() {
        if (!isFinishing) onSplashFinished()
    }
}
