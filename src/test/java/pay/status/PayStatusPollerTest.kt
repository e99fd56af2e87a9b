/*
 * Runs PayStatusPoller to its end for an order that stays unpaid and checks the final listener
 * call and the poller's state. Robolectric's clock is advanced by hand, while a latch waits on
 * real time for the one result.
 */
package pay.status

import com.fuiou.pay.http.model.AllQueryRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PayStatusPollerTest {
    @Test
    fun unpaidOrderIsQueriedUpToTheLimitAndReportedUnpaid() {
        val done = CountDownLatch(1)
        // Holds succ, code and the query response from the single final call; progress updates are
        // ignored.
        var result: Triple<Boolean, String, AllQueryRes?>? = null
        val poller = PayStatusPoller()
        poller.setListener(object : PayStatusPoller.QueryListener {
            override fun onQueryResult(succ: Boolean, code: String, msg: String, queryRes: AllQueryRes?) {
                result = Triple(succ, code, queryRes)
                done.countDown()
            }

            override fun progress(lastTime: Int) {}
        })

        poller.startQuery()

        // Robolectric's clock stands still: move it on so the delayed retries come due.
        repeat(100) {
            // Stops once the listener has fired; otherwise each of at most 100 rounds moves the
            // clock 100 ms and waits up to 50 ms.
            if (done.count == 0L) return@repeat
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            done.await(50, TimeUnit.MILLISECONDS)
        }
        assertEquals(0L, done.count)
        assertFalse(result!!.first)
        assertEquals("1", result!!.second)
        // Three queries are made, then it reports code 1 with order_st 0 and marks itself no
        // longer started.
        assertEquals("0", result!!.third!!.order_st)
        assertEquals(3, poller.queryCount)
        assertFalse(poller.queryStarted)
    }
}
