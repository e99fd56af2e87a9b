// Replaces the maker's TopOn ad glue (ad stand-in): only the ad type enum is used.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE }
}
