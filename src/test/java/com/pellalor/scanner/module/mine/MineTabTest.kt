/*
 * Exercises the main screen's Mine tab under Robolectric against a local API server, with the
 * stored user removed before and after each test. Helpers find shown TextViews by exact text and
 * tap them, or their nearest clickable ancestor, returning the intent the tap started. host turns
 * such an intent into a themed FragmentHostActivity. One test follows each entry to its page and
 * checks the update check against the installed version code. Others sign in through the WeChat
 * login activity to watch the member entry and expiry change, check feedback validation, and buy a
 * listed good that answers unpaid.
 */
package com.pellalor.scanner.module.mine

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.R
import com.pellalor.scanner.await
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.sun.net.httpserver.HttpServer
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
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSessionStore
import standin.server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MineTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun start() {
        server = ApiServer.start(0)
        // Each test starts signed out.
        UserSessionStore.removeUser(app)
    }

    @After
    fun stop() {
        UserSessionStore.removeUser(app) // the signed-in user is cached for the process
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    /**
     * The theme is set on the activity before setup because AppCompat views need an AppCompat
     * theme when inflated; idle then runs queued main-looper work.
     */
    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().also { idle() }

    private fun open(cls: Class<out Fragment>): FragmentHostActivity {
        // A bare FragmentActivity serves only as the starting point for ActivityNavigator; the
        // intent it starts is then hosted.
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(start).startFragment(cls)
        return host(shadowOf(start).nextStartedActivity)
    }

    /** The main screen, from the launcher activity, on its Mine tab. */
    private fun mineTab() = startToMain().also {
        // tab4 is the Mine tab's radio button; idle lets the tab's fragment finish its pending
        // work.
        it.findViewById<RadioButton>(R.id.tab4).performClick()
        idle()
    }

    /** The shown views whose text is [text]. */
    private fun Activity.views(text: String) = ArrayList<View>()
        .also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { it.isShown && (it as TextView).text.toString() == text }

    /** Taps the view showing [text], or the row holding it; returns the page the tap started. */
    private fun Activity.tap(text: String): Intent? {
        // findViewsWithText matches substrings without regard to case, so views keeps only exact,
        // shown matches; last throws if none is shown.
        var view = views(text).last()
        // Climbs parents until one has a click listener, so a tap on a label inside a row lands on
        // the row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return tap(view)
    }

    /** Signs in from [mine]'s 立即登录 through the sign-in page's first channel (not a member). */
    private fun signedIn(mine: Activity) = mine.also {
        // The sign-in activity is built from the intent 立即登录 starts and themed as in host; after
        // the tap it is destroyed, and idle lets the Mine tab update.
        Robolectric.buildActivity(WeChatLoginActivity::class.java, mine.tap("立即登录"))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().also { idle() }
            .apply { get().tap("WECHAT 登录（本机账号）") }.destroy()
        idle()
    }

    /**
     * The fragment class name a FragmentHostActivity intent carries, compared below with class
     * names.
     */
    private val Intent.page get() = getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)

    @Test
    fun eachEntryOfTheMineTabOpensItsPage() {
        val mine = mineTab()
        // While signed out, 立即登录 starts the login activity itself rather than a hosted fragment.
        assertEquals(WeChatLoginActivity::class.java.name, mine.tap("立即登录")?.component?.className)
        mine.tap("用户协议")!!.let {
            assertEquals(WebPageFragment::class.java.name, it.page)
            assertEquals(ApiConfig.userUrl, it.getStringExtra("url"))
        }
        assertEquals(ApiConfig.privacyUrl, mine.tap("隐私政策")?.getStringExtra("url"))
        assertEquals(FeedbackFragment::class.java.name, mine.tap("意见反馈")?.page)
        // Both 意见反馈 and 联系我们 open FeedbackFragment.
        assertEquals(FeedbackFragment::class.java.name, mine.tap("联系我们")?.page)
        // The server's latest release is version code 2; this app is older until it becomes 2.
        ShadowToast.reset()
        mine.tap("检查更新")
        assertEquals("发现新版本", await(Duration.ZERO) { ShadowToast.getTextOfLatestToast() })
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        ShadowToast.reset()
        mine.tap("检查更新")
        assertEquals("已是最新版本", await(Duration.ZERO) { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun signingInShowsTheVipEntryAtOnceThenTheExpiryDateAndSigningOutHidesIt() {
        // signedIn returns its argument, so mine is the same tab, now signed in.
        val mine = signedIn(mineTab())
        assertTrue(AhzyLib.isLoggedIn(app))
        assertEquals(1, mine.views("非会员用户").size)
        assertEquals(2, mine.views("开通会员").size) // the VIP title and its button
        assertEquals(VipFragment::class.java.name, mine.tap("开通会员")?.page)

        // Saving a member user straight into the store, without the server, switches the tab to
        // the expiry line, which shows only the part of expireTime before the space.
        UserSessionStore.saveUser(app, User(mStatus = true, expireTime = "2027-01-31 12:00:00", nickName = "Tom"))
        idle()
        assertEquals(1, mine.views("会员有效期：2027-01-31").size)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() } // started while signed in
        assertEquals(1, home.views("Tom").size)
        // 账号设置 shows a confirmation dialog, and its positive button signs out.
        mine.tap("账号设置")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(AhzyLib.isLoggedIn(app))
        assertEquals(1, mine.views("立即登录").size)
        // Joining the two lookups checks that neither member text is still shown.
        assertEquals(emptyList<View>(), mine.views("尊贵的会员用户") + mine.views("会员有效期：2027-01-31"))
    }

    @Test
    fun feedbackRefusesEmptyContentAndAContactOver20Characters() {
        // The feedback page is reached from a standalone MineFragment rather than the main screen.
        val feedback = host(open(MineFragment::class.java).tap("意见反馈")!!)
        // Destructures the first two touchable EditTexts, in view order, as content and contact.
        val (content, contact) = feedback.window.decorView.touchables.filterIsInstance<EditText>()
        // With empty content, the refusal toast is already shown when the tap returns.
        feedback.tap("提交")
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", ShadowToast.getTextOfLatestToast())
        content.setText("识别很准")
        // Content is filled now, so this refusal concerns the contact: 21 characters, one more
        // than 20.
        contact.setText("1".repeat(21))
        feedback.tap("提交")
        assertEquals("请正确填写联系方式~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServersGoodsAreListedAndAPurchaseOfOneAnswersUnpaidLeavingVipOff() {
        // Signs in first, then hosts the page that 开通会员 starts.
        val vip = host(signedIn(mineTab()).tap("开通会员")!!)
        // Waits until the goods have been rendered, taking 永久会员 as the sign.
        await(Duration.ZERO) { vip.views("永久会员").firstOrNull() }
        assertEquals(listOf(1, 1, 1), listOf("月度会员", "年度会员", "永久会员").map { vip.views(it).size })
        assertEquals(3, vip.views("¥").size) // each price shows its ¥ once, beside the number
        // No shown text starts with ¥ and carries more characters, so the symbol is never joined
        // to its number in one view.
        assertEquals(emptyList<String>(), visibleTexts(vip.window.decorView).filter { it.length > 1 && it.startsWith("¥") })
        vip.tap("年度会员")
        // Exactly one good's select flag is set after the tap.
        assertEquals(listOf("年度会员"), (vip.fragment as VipFragment).viewModel.goods.value!!
            .filter { it.select.get() }.map { it.goodInfo.name })
        vip.tap("立即开通")
        // The purchase ends with 支付未完成, and membership stays off.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(app))
    }
}
