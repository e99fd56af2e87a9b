package db

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Status bar styling of a screen. */
object StatusBarHelper {

    /** Transparent status bar with the content drawn behind it. */
    fun setTranslucent(activity: Activity?) {
        // A null activity or window is ignored.
        val window = activity?.window ?: return
        // Content then lays out under the status bar and must handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons for a light background. */
    fun setLightMode(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
