/*
 * Writes debug messages and exceptions to Logcat under a single tag.
 */
package log

import android.util.Log

/** Debug log of the app. */
object Logger {
    private const val TAG = "Scanner"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
