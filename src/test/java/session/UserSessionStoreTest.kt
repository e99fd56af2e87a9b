/*
 * Checks UserSessionStore's update-tip limit and its first-launch flag, both kept in the store's
 * preferences.
 */
package session

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionStoreTest {
    @Test
    fun updateTipAndFirstLaunchAreGivenOnlyAsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // No tip per day allowed: only the one after 24 h (none recorded yet) shows.
        assertEquals(listOf(true, false), List(2) { UserSessionStore.shouldShowUpdateTip(app, 0) })
        // Clearing the preferences drops the recorded tip; with 2 allowed, two tips show and the
        // third is refused.
        UserSessionStore.getPreferences(app).edit().clear().commit()
        assertEquals(listOf(true, true, false), List(3) { UserSessionStore.shouldShowUpdateTip(app, 2) })
        // checkFirstLaunch answers true once, then false.
        assertEquals(listOf(true, false), List(2) { UserSessionStore.checkFirstLaunch(app) })
    }
}
