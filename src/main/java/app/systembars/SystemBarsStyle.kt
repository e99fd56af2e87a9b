/*
 * Declares control over a window's status and navigation bars. Its mutable properties set bar
 * behaviour, visibility, light-icon state and navigation contrast. Its two colour setters also
 * take an icon-shade flag and a colour transform callback.
 */
package app.systembars

import androidx.compose.ui.graphics.Color

/** Visibility, icon shade and colours of a window's status and navigation bars. */
interface SystemBarsStyle {
    var barsBehavior: Int
    var isStatusBarsVisible: Boolean
    var isNavigationBarsVisible: Boolean
    var isNavigationBarContrastEnforced: Boolean
    var isStatusBarsLight: Boolean
    var isNavigationBarsLight: Boolean

    fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color)

    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )
}
