/*
 * Checks the sign-in gate: AdManager.goLogin runs its action only once a user is signed in and
 * opens a sign-in page otherwise, while LoginActivity.login refuses an empty channel list. Each
 * test starts signed out, and each sign-in page is built from the intent the host activity
 * started.
 */
package com.pellalor.scanner.commd

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.module.mine.login.LoginActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSessionStore

@RunWith(RobolectricTestRunner::class)
class LoginGateTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance; the intent it starts is the one login() opens.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun signedOut() = UserSessionStore.removeUser(app)

    /** Opens the sign-in page that [host] started; signs in with its first channel when [signIn]. */
    private fun <T : AhzyLoginActivity<*>> login(cls: Class<T>, signIn: Boolean) =
        Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()
            .apply { if (signIn) (get().binding.root as ViewGroup).getChildAt(1).performClick() else get().finish() }
            .destroy()

    @Test
    fun theGatedActionRunsOnlyAfterSignIn() {
        var runs = 0
        val gated = { AdManager.goLogin(host, false, { runs++ }, {}) }
        // Signed out, so this starts a sign-in page instead of running the action.
        gated()
        login(com.welsalia.common.module.wechatlogin.WeChatLoginActivity::class.java, signIn = false)
        // Closing the page without signing in shows this toast and leaves the action unrun.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runs)

        gated()
        login(com.welsalia.common.module.wechatlogin.WeChatLoginActivity::class.java, signIn = true)
        assertEquals(1, runs)

        gated()
        // Already signed in: no page opens and the action runs at once, taking runs to 2.
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(2, runs)
    }

    @Test
    fun loginPageSignsInWithTheGivenChannelsAndRefusesNone() {
        // An empty channel list throws before any page starts.
        assertThrows(Exception::class.java) { LoginActivity.login(host, emptyList()) }
        LoginActivity.login(host)
        login(LoginActivity::class.java, signIn = true)
        assertTrue(AhzyLib.isLoggedIn(app))
    }
}
