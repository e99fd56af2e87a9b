package pay.ccb

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPayHandlerTest {
    @Test
    fun payWithoutBankServerReportsFailure() {
        val results = mutableListOf<String>()
        AppPayHandler.PayRequestBuilder()
            .setActivity(Robolectric.buildActivity(Activity::class.java).get())
            .setListener { results += it }
            .setUrl("https://pay.example/x?THIRDAPPINFO=app&epccGwMsg=m")
            .build().start()
        assertEquals(listOf("""{"CODE":"-1","MSG":"支付失败，请重试。参考码：SDKWL1"}"""), results)
    }
}
