/*
 * Shows a short toast for a Context, a Fragment or a Dialog. It posts to the main looper when
 * called from another thread.
 */
package toast

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from a Context, Fragment or Dialog, shown on the main thread. */
object ToastUtils {

    fun show(owner: Any?, msg: CharSequence?) {
        // A detached Fragment has a null context, and any other owner, null included, also yields
        // null, so no toast is shown.
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            is Dialog -> owner.context
            else -> null
        } ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            // A new main-looper Handler is made for each call, and both makeText and show run on
            // the main thread.
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
