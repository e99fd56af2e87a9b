// Replaces the CCB (bank) pay SDK's logger, which is not served: debug log.
package paysdk;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
