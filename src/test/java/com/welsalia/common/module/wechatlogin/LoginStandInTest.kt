package com.welsalia.common.module.wechatlogin

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.pellalor.scanner.module.mine.vip.VipVm
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserSessionStore

@RunWith(RobolectricTestRunner::class)
class LoginStandInTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signOut() = UserSessionStore.removeUser(app)

    @Test
    fun leavingUnsignedFailsAndSigningInSavesALocalUserWithoutVip() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        fun openLogin() = Robolectric.buildActivity(WeChatLoginActivity::class.java, shadowOf(host).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()

        AhzyLoginActivity.showLogin(host, "请先登陆", onRequest = { results += "failed" }) { results += "signed in" }
        openLogin().apply { get().finish() }.destroy()
        assertNull(UserSessionStore.getUser(app))

        AhzyLoginActivity.showLogin(host, "请先登陆", onRequest = { results += "failed" }) { results += "signed in" }
        openLogin().apply { (get().binding.root as ViewGroup).getChildAt(1).performClick() }.destroy()
        assertEquals(listOf("failed", "signed in"), results)

        val vip = VipVm(app).apply { update() }
        assertEquals(false, vip.userLiveData.value?.mStatus)
        assertFalse(AhzyLib.isVip(app))
    }
}
