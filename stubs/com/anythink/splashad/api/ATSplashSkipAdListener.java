// Replaces the TopOn ad SDK's splash skip-view listener (ad stand-in).
package com.anythink.splashad.api;

public interface ATSplashSkipAdListener {
    void isSupportCustomSkipView(boolean isSupport);

    void onAdTick(long duration, long remainder);
}
