/*
 * Drives a window's system bars through an insets controller built from the window and view.
 * Properties read or write bar visibility, behavior, icon lightness and contrast enforcement. The
 * color setters apply icon lightness first, then read it back to decide whether to transform the
 * color before writing it to the window. With a null window, setters are no-ops and the
 * controller-backed getters return false or 0.
 */
package app.systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * @Description:系统栏控制类
 */
class SystemBarsController(val view: View, val window: Window?) : SystemBarsStyle {
    private val insetsController = window?.let {
        // 根据window和view获取InsetsControllerCompat
        WindowCompat.getInsetsController(it, view)
    }

    /**
     * 控制 system bars 的相应行为
     */
    override var barsBehavior: Int
        set(value) {
            // Without a controller, writes are dropped and reads give 0.
            insetsController?.systemBarsBehavior = value
        }
        get() = insetsController?.systemBarsBehavior ?: 0

    /**
     * 显示或隐藏状态栏
     */
    override var isStatusBarsVisible: Boolean
        set(value) {
            // Visibility is read from the view's root insets, not the controller, so it reads
            // false while the view is detached and may not yet reflect a show or hide call.
            if (value) {
                insetsController?.show(WindowInsetsCompat.Type.statusBars())
            } else {
                insetsController?.hide(WindowInsetsCompat.Type.statusBars())
            }
        }
        get() = ViewCompat.getRootWindowInsets(view)?.isVisible(
            WindowInsetsCompat.Type.statusBars()
        ) == true

    /**
     * 显示或隐藏导航栏
     */
    override var isNavigationBarsVisible: Boolean
        set(value) {
            // Same split as the status bar: writes go through the controller and reads come from
            // the root insets.
            if (value) {
                insetsController?.show(WindowInsetsCompat.Type.navigationBars())
            } else {
                insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
            }
        }
        get() = ViewCompat.getRootWindowInsets(view)?.isVisible(
            WindowInsetsCompat.Type.navigationBars()
        ) == true

    /**
     * 导航栏深色图标时，是否强制兼容
     */
    override var isNavigationBarContrastEnforced: Boolean
        set(value) {
            // The window property exists only from API 29, so on older releases writes are ignored
            // and the getter reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window?.let {
                    it.isNavigationBarContrastEnforced = value
                }
            }
        }
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return window?.isNavigationBarContrastEnforced == true
            }
            return false
        }

    /**
     * 设置或者获取状态栏图标是否显示浅色
     */
    override var isStatusBarsLight: Boolean
        set(value) {
            insetsController?.isAppearanceLightStatusBars = value
        }
        get() = insetsController?.isAppearanceLightStatusBars ?: false

    /**
     * 设置或者获取导航栏图标是否显示浅色
     */
    override var isNavigationBarsLight: Boolean
        set(value) {
            insetsController?.isAppearanceLightNavigationBars = value
        }
        get() = insetsController?.isAppearanceLightNavigationBars ?: false

    /**
     * 设置状态栏颜色
     * @param color 状态栏颜色
     * @param darkIcons 状态栏图标是否显示深色
     * @param transformColorForLightContent
     * 当需要设置深色图标，但当前系统不支持的话，则将浅色的状态栏颜色转为深色
     */
    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // The lightness is applied first so the readback below can detect when dark icons did not
        // take effect. For example, with darkIcons true and a readback of false, the color is
        // transformed; with darkIcons false, it is used unchanged.
        isStatusBarsLight = darkIcons
        window?.let {
            // 是否需要转换颜色
            val needsTransform = darkIcons && insetsController?.isAppearanceLightStatusBars != true
            // 不支持深色图标时替换颜色
            val finalColor = if (needsTransform) {
                transformColorForLightContent(color)
            } else color
            // 设置颜色
            it.statusBarColor = finalColor.toArgb()
        }
    }

    /**
     * 设置导航栏颜色
     * @param color 导航栏颜色
     * @param darkIcons 导航栏图标是否显示深色
     * @param navigationBarContrastEnforced 是否强制与系统确保导航栏对比度
     * @param transformColorForLightContent
     * 当需要设置深色图标，但当前系统不支持的话，则将浅色的导航栏颜色转为深色
     */
    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        isNavigationBarsLight = darkIcons
        // Contrast enforcement is set before the color and is skipped below API 29.
        isNavigationBarContrastEnforced = navigationBarContrastEnforced
        // Same readback rule as the status bar: the color is transformed only when dark icons were
        // requested but the controller reports them off.
        window?.let {
            // 是否需要转换颜色
            val needsTransform =
                darkIcons && insetsController?.isAppearanceLightNavigationBars != true
            // 不支持深色图标时替换颜色
            val finalColor =
                if (needsTransform) transformColorForLightContent(color)
                else color
            // 设置颜色
            it.navigationBarColor = finalColor.toArgb()
        }
    }
}
