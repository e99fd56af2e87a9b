/*
 * Drives the documents list and the template gallery from Home's Compose list, using real touch
 * events against the local ApiServer. The user is removed before each test, so each flow first
 * meets WeChatLoginActivity; signIn taps its first button and closes it. tapOnHome scrolls the
 * Compose root with finger until the target text is fully on screen, then taps it. The document
 * test creates, reloads, renames and deletes a document, waiting each time for the server round
 * trip and the adapter's diff to settle. The template test checks that a user who is not VIP gets
 * only the purchase page.
 */
package com.pellalor.scanner.module.document

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.ListAdapter
import com.pellalor.scanner.R
import com.pellalor.scanner.await
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.module.open.OpenTempFragment
import com.pellalor.scanner.module.temp.TempFragment
import com.pellalor.scanner.module.temp.TempPageFragment
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** My documents and the template gallery, each reached from the main screen's Home tab by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class OnlineDocumentTest {
    private lateinit var server: HttpServer

    @Before
    fun start() {
        server = ApiServer.start(0)
        // With no stored user, every flow starts signed out.
        UserSessionStore.removeUser(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    private fun host(intent: Intent): FragmentHostActivity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().also { idle() }

    /**
     * Collects every view matching text, or the content description when flags says so, and
     * demands exactly one match.
     */
    private fun View.showing(text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT) =
        ArrayList<View>().also { findViewsWithText(it, text, flags) }.single()

    /**
     * The decor view of the dialog shown most recently.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The sign-in page [from] opened: its first channel button signs in; the page closes. */
    private fun signIn(from: Activity) {
        // The next started activity must be the WeChat sign-in page; it is destroyed after its
        // first button is tapped.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()
        tap(login.get().window.decorView.touchables.filterIsInstance<Button>().first())
        login.destroy()
    }

    /**
     * All events share one down time and are spaced 50 ms apart, and the final UP is delayed
     * another 500 ms. For ys (a, b, c) this gives DOWN at t, MOVE at t+50 and UP at t+600. A
     * single y yields only DOWN, so callers pass at least two. Idling after each event lets
     * Compose handle it before the next.
     */
    private fun finger(view: View, x: Float, vararg ys: Float) {
        val time = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L + (if (i == ys.lastIndex) 500 else 0), action, x, y, 0))
            idle()
        }
    }

    /** On Home, swipes the list up until [text] is on screen, then taps it. */
    private fun tapOnHome(main: MainActivity, text: String) {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val root = home.binding.composeView.getChildAt(0) as RootForTest
        val view = root as View
        fun node() = root.semanticsOwner.getAllSemanticsNodes(false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Swipes while the node's bottom edge lies below the view. Each swipe goes up 300 pixels
        // from 80% of the height, e.g. 800, 700, 600, 500, 500 for a height of 1000. Repeating the
        // last point before the delayed UP means the finger rests before lifting.
        while (node().positionInRoot.y + node().size.height > view.height) {
            (view.height * 0.8f).let { finger(view, view.width / 2f, it, it - 100, it - 200, it - 300, it - 300) }
        }
        // The node must have a laid-out size before its center can be tapped.
        assertTrue(node().size.width > 0 && node().size.height > 0)
        val at = node().boundsInRoot.center
        // Two equal points make DOWN and UP in the same spot: a tap, with UP 550 ms after DOWN.
        finger(view, at.x, at.y, at.y)
    }

    @Test
    fun myDocumentsAreCreatedReloadedRenamedDeletedAndOpened() {
        val main = startToMain()
        tapOnHome(main, "我的文档")
        signIn(main)
        val documents = host(shadowOf(main).nextStartedActivity)
        val page = documents.fragment as MineDocumentFragment
        val list = page.binding.recyclerView
        // Polled in 50 ms steps until the first load from the server has produced a list.
        await(Duration.ofMillis(50)) { page.viewModel.documentList.value }
        assertEquals(0, list.childCount)

        tap((list.parent as ViewGroup).getChildAt(4)) // the empty-state picture offers a new document
        tap(dialog().showing("新建文档"))
        // Creating a document opens it and shows a toast, but the list stays empty until it is
        // reloaded.
        val open = await(Duration.ofMillis(50)) { shadowOf(documents).nextStartedActivity }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.childCount)
        // Remembers the current list object and taps the refresh control, found by content
        // description. It then waits until the view model holds a different list and the adapter's
        // currentList holds the same item instances, compared by identity, meaning the diffed
        // submission has landed.
        fun reload() { // the header's refresh control; waits until the list holds the server's very items
            val shown = page.viewModel.documentList.value
            tap(documents.window.decorView.showing("刷新", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
            await(Duration.ofMillis(50)) { page.viewModel.documentList.value?.takeIf { it !== shown &&
                it.map(System::identityHashCode) == (list.adapter as ListAdapter<*, *>).currentList.map(System::identityHashCode) } }
            idle()
        }
        reload()
        assertEquals(listOf("空白文档.docx"), visibleTexts(list).filter { it.endsWith(".docx") })
        val opened = host(open).fragment as OpenTempFragment
        // The opened page's WebView loads the URL of the single server document.
        assertEquals(page.viewModel.documentList.value!!.single().url, await(Duration.ofMillis(50)) { shadowOf(opened.binding.webview).lastLoadedUrl })

        reload() // the same list again: the row stays as it was bound
        tap(list.getChildAt(0).findViewById(R.id.rename))
        // The rename dialog has exactly one text field.
        dialog().touchables.filterIsInstance<EditText>().single().setText("周报")
        tap(dialog().showing("确定"))
        await(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "重命名成功" } }
        assertEquals(listOf("周报.docx"), visibleTexts(list).filter { it.endsWith(".docx") })
        // Reloading shows that the server kept the new name.
        reload()
        assertEquals(listOf("周报.docx"), visibleTexts(list).filter { it.endsWith(".docx") })

        tap(list.getChildAt(0).findViewById(R.id.delete))
        tap(dialog().findViewById(R.id.action))
        // Waits until the deleted row is gone from the list.
        await(Duration.ofMillis(50)) { list.takeIf { it.childCount == 0 } }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        reload()
        assertEquals(0, list.childCount)
    }

    @Test
    fun aTemplateFromHomeAsksForLoginThenForVipAndOpensNothingUnpaid() {
        val main = startToMain()
        tapOnHome(main, "模版")
        val gallery = host(shadowOf(main).nextStartedActivity)
        assertTrue(gallery.fragment is TempFragment)
        // The child page whose TEMP_TYPE_KEY argument is "w".
        val words = gallery.fragment!!.childFragmentManager.fragments.filterIsInstance<TempPageFragment>()
            .first { it.arguments?.getString(TempPageFragment.TEMP_TYPE_KEY) == "w" }
        // The first template is tapped once it is laid out; being signed out, this opens sign-in.
        tap(await(Duration.ofMillis(50)) { words.binding.recyclerView.getChildAt(0) })
        signIn(gallery)

        // Signed in without VIP: the VIP purchase page opens instead of the document; paying answers unpaid.
        val vip = host(shadowOf(gallery).nextStartedActivity)
        assertTrue(vip.fragment is VipFragment)
        tap(vip.window.decorView.showing("立即开通"))
        // Paying leaves the user without VIP, and the gallery starts nothing further.
        assertFalse(AhzyLib.isVip(vip))
        assertNull(shadowOf(gallery).nextStartedActivity)
    }
}
