package com.pellalor.scanner.module.mine

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import config.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import session.UserSessionStore
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() = UserSessionStore.removeUser(app)

    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    private fun open(cls: Class<out Fragment>): FragmentHostActivity {
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(start).startFragment(cls)
        return host(shadowOf(start).nextStartedActivity)
    }

    private fun FragmentHostActivity.views(text: String) = ArrayList<View>()
        .also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { (it as TextView).text.toString() == text }

    /** Taps the view showing [text], or the row holding it; returns the page the tap started. */
    private fun FragmentHostActivity.tap(text: String): Intent? {
        var view = views(text).last()
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    private val Intent.page get() = getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)

    @Test
    fun eachEntryOfTheMineTabOpensItsPage() {
        val mine = open(MineFragment::class.java)
        assertEquals(WeChatLoginActivity::class.java.name, mine.tap("立即登录")?.component?.className)
        mine.tap("用户协议")!!.let {
            assertEquals(WebPageFragment::class.java.name, it.page)
            assertEquals(ApiConfig.userUrl, it.getStringExtra("url"))
        }
        assertEquals(ApiConfig.privacyUrl, mine.tap("隐私政策")?.getStringExtra("url"))
        assertEquals(FeedbackFragment::class.java.name, mine.tap("意见反馈")?.page)
        assertEquals(FeedbackFragment::class.java.name, mine.tap("联系我们")?.page)
        mine.tap("检查更新")
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignedInUserSeesTheVipEntryThenTheExpiryDateAndCanSignOut() {
        UserSessionStore.saveUser(app, User(nickName = "Tom"))
        val mine = open(MineFragment::class.java)
        assertEquals(1, mine.views("非会员用户").size)
        assertEquals(VipFragment::class.java.name, mine.tap("开通会员")?.page)

        UserSessionStore.saveUser(app, User(mStatus = true, expireTime = "2027-01-31 12:00:00", nickName = "Tom"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, mine.views("会员有效期：2027-01-31").size)
        mine.tap("账号设置")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(AhzyLib.isLoggedIn(app))
        assertEquals(1, mine.views("立即登录").size)
    }

    @Test
    fun feedbackRefusesEmptyContentAndAContactOver20Characters() {
        val feedback = host(open(MineFragment::class.java).tap("意见反馈")!!)
        val (content, contact) = feedback.window.decorView.touchables.filterIsInstance<EditText>()
        feedback.tap("提交")
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", ShadowToast.getTextOfLatestToast())
        content.setText("识别很准")
        contact.setText("1".repeat(21))
        feedback.tap("提交")
        assertEquals("请正确填写联系方式~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payAnsweredUnpaidLeavesVipOff() {
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        AdManager.goVip(activity = start, { results += "paid" }, { results += "unpaid" })
        host(shadowOf(start).nextStartedActivity).tap("立即开通")
        assertEquals(listOf("unpaid"), results)
        assertFalse(AhzyLib.isVip(app))
    }
}
