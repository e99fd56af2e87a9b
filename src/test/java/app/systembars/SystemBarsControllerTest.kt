/*
 * Robolectric test of SystemBarsController. Colors reach the window as ARGB ints, icon shade and
 * contrast enforcement read back as set, and a controller built with a null window changes
 * nothing.
 */
package app.systembars

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsControllerTest {
    @Test
    fun barColorsAndIconShadeGoToTheWindowAndANullWindowIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bars = SystemBarsController(activity.window.decorView, activity.window)
        bars.setStatusBarColor(Color.White, darkIcons = true) { Color.Black }
        bars.setNavigationBarColor(Color.Blue, darkIcons = false, navigationBarContrastEnforced = false) { Color.Black }
        // Compose colors are compared after toArgb, because the window stores ARGB ints.
        assertEquals(Color.White.toArgb(), activity.window.statusBarColor)
        assertEquals(Color.Blue.toArgb(), activity.window.navigationBarColor)
        assertTrue(bars.isStatusBarsLight)
        assertFalse(bars.isNavigationBarContrastEnforced)

        // Same decor view but no window, so the calls below must not reach the activity's window.
        val none = SystemBarsController(activity.window.decorView, null)
        none.setStatusBarColor(Color.Red, darkIcons = false) { it }
        assertFalse(none.isStatusBarsLight)
        // Still white from the first controller, which shows that the Red call left the window
        // untouched.
        assertEquals(Color.White.toArgb(), activity.window.statusBarColor)
    }
}
