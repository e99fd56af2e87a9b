/*
 * Checks the results that AppPayHandler sends to its listener as JSON strings. An empty url is
 * refused at once with code -1. A url carrying THIRDAPPINFO and epccGwMsg, sent while the local
 * API server runs, is answered UNPAID.
 */
package pay.ccb

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class AppPayHandlerTest {
    /**
     * Every listener result in arrival order; the refusal is index 0 and the gateway answer index
     * 1.
     */
    private val results = mutableListOf<String>()

    private fun pay(url: String) = AppPayHandler.PayRequestBuilder()
        .setActivity(Robolectric.buildActivity(Activity::class.java).get())
        .setListener { results += it }
        .setUrl(url)
        .build().start()

    @Test
    fun emptyMerchantStringIsRefusedAndTheBankGatewayAnswersUnpaid() {
        pay("")
        assertEquals(listOf("""{"CODE":"-1","MSG":"商户串不能为空"}"""), results)

        val server = ApiServer.start(0)
        try {
            pay("https://pay.example/x?THIRDAPPINFO=app&epccGwMsg=m")
            // Waits up to about five seconds for the second result, idling the main looper each
            // round so a result posted there is delivered.
            for (i in 0 until 100) {
                if (results.size > 1) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            server.stop(0)
            System.clearProperty(ApiServer.BASE_PROPERTY)
        }
        assertEquals("""{"CODE":"UNPAID","MSG":"未支付"}""", results[1])
    }
}
