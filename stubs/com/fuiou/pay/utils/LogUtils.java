// Replaces the Fuiou pay SDK's logger: Android's log.
package com.fuiou.pay.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "FUPay";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
