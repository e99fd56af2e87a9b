// Replaces the maker's isAppInstalled helper (com.welsalia.base.util, not available).
package com.welsalia.base.util

import android.content.Context

/** true when an app with [packageName] is installed and can be launched. */
fun Context.isAppInstalled(packageName: String): Boolean =
    packageManager.getLaunchIntentForPackage(packageName) != null
