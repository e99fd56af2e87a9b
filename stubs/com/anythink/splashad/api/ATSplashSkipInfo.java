// Replaces the TopOn ad SDK's splash skip info: the custom skip view and its listener (ad stand-in).
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    public final View skipView;
    public final ATSplashSkipAdListener listener;

    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) {
        this.skipView = skipView;
        this.listener = listener;
    }
}
