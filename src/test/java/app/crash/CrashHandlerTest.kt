/*
 * Checks that CrashHandler's installed handler runs first and forwards to the default handler that
 * was set before it only when it returns false.
 */
package app.crash

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CrashHandlerTest {
    private val original = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(original)

    @Test
    fun handlerResultDecidesWhetherTheEarlierHandlerRuns() {
        val seen = mutableListOf<String>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += "previous:${e.message}" }
        val crash = CrashHandler()
        // Returns true only for "handled", so the "passed" exception also reaches the earlier
        // handler.
        crash.installHandler { _, e -> seen += "own:${e.message}"; e.message == "handled" }

        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("handled"))
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("passed"))

        assertEquals(listOf("own:handled", "own:passed", "previous:passed"), seen)
    }
}
