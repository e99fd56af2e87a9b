// Replaces the maker's device helper (com.welsalia.base.util.DeviceUtils, not available).
package com.welsalia.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /** The device's ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
