/*
 * Installs itself as the process-wide default uncaught-exception handler, runs an optional
 * callback first, and passes the crash on to the previous default handler unless the callback
 * returns true.
 */
package app.crash

import java.lang.Thread.UncaughtExceptionHandler
import java.lang.Thread.getDefaultUncaughtExceptionHandler
import java.lang.Thread.setDefaultUncaughtExceptionHandler

class CrashHandler : UncaughtExceptionHandler {

    // 上一次的handler
    private var previousHandler: UncaughtExceptionHandler? = null

    // 处理回调方法, 返回值表示是否截断处理顺序
    private var handler: ((Thread, Throwable) -> Boolean)? = null

    // 初始化方法, null表示无自定义实现
    fun installHandler(handler: ((Thread, Throwable) -> Boolean)? = null) {
        this.handler = handler
        // Captured before replacing, so crashes can still reach whatever handled them before.
        previousHandler = getDefaultUncaughtExceptionHandler()
        setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            handler?.also {
                if (it(t, e)) {
                    return
                }
            }
            previousHandler?.uncaughtException(t, e)
        } catch (e: Exception) {}
    }
}
