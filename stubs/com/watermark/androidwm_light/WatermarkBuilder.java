// Replaces AndroidWM-light's WatermarkBuilder (com.huangyz0918:androidwm-light, not served).
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

import com.watermark.androidwm_light.bean.WatermarkText;

public final class WatermarkBuilder {
    private final Context context;
    private final Bitmap background;
    private WatermarkText watermarkText;
    private boolean tileMode;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(context, background);
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        watermarkText = text;
        return this;
    }

    public WatermarkBuilder setTileMode(boolean tile) {
        tileMode = tile;
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(context, background, watermarkText, tileMode);
    }
}
