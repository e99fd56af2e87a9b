package com.pellalor.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.module.guide.GuideFragment
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.mine.MineFragment
import com.pellalor.scanner.module.pdf.PdfFragment
import com.pellalor.scanner.module.scan_history.ScanHistoryFragment
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Starts the app as Android does (`mvn -B -ntp test -Dtest=StartApp`): the manifest's application, then its launcher
 * activity, opening the privacy dialog's two links and agreeing to it, through the guide pages to the main screen; saves
 * target/start-app.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {

    @Test
    fun firstStartAsksConsentShowsTheGuideThenTheMainScreenOnTab0() {
        // The server is stopped in the finally block so a failed assertion does not leave it
        // running for later tests.
        val server = ApiServer.start(0)
        try {
            val splash = launch()
            val dialog = privacyDialog(splash)!!
            // The consent dialog's window must span the full screen width.
            assertEquals(splash.resources.displayMetrics.widthPixels, dialog.window!!.decorView.width)
            for (link in listOf("用户协议", "隐私政策")) { // each link's page, as the stand-in server serves it
                // The link text is matched with its surrounding brackets, exactly as it appears in
                // the message.
                tapText(dialog.findViewById(R.id.tvMessage), "《$link》")
                // In Robolectric the link's tap only records the start; the page is built from
                // that recorded intent.
                val page = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
                // Robolectric's WebView loads nothing, so the URL it was asked to load is fetched
                // directly.
                val http = URL(shadowOf(page.fragment!!.requireView() as WebView).lastLoadedUrl).openConnection() as HttpURLConnection
                assertEquals(200, http.responseCode)
                assertTrue(http.contentType.startsWith("text/html") && link in http.inputStream.reader().readText())
            }
            val main = startToMain(splash)
            assertTrue(main.findViewById<RadioButton>(R.id.tab1).isChecked)
            assertEquals(listOf(HomeFragment::class.java), shownTabs(main))
            val root = main.window.decorView
            // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode makes
            // draw() render real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to target/start-app.png; texts shown:\n" + visibleTexts(root).joinToString("\n"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = launch()
        privacyDialog(splash)!!.findViewById<View>(R.id.tvDisagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondStartSkipsConsentTabsSwitchAndBackClearsTheSelection() {
        // The first start agrees to the dialog, so the launch after it must not show the dialog
        // again.
        startToMain()
        val splash = launch()
        assertNull(privacyDialog(splash))
        val main = follow(splash, MainActivity::class.java)
        // The tabs are visited in an order that ends on tab1, which leaves the main screen on its
        // first page for the back-press check.
        listOf(R.id.tab2 to ScanHistoryFragment::class.java, R.id.tab3 to PdfFragment::class.java,
            R.id.tab4 to MineFragment::class.java, R.id.tab1 to HomeFragment::class.java).forEach { (tab, page) ->
            main.findViewById<RadioButton>(tab).performClick()
            idle()
            assertEquals(listOf(page), shownTabs(main))
        }

        val vm = (main.application as MyApplication).composeViewModel
        // The row is saved before loadHistories() reads the database.
        ScanHistoryDataBean("a", 0, "/scans/a.jpg", 1_000L, "2026-01-01 10:00").save()
        vm.loadHistories()
        vm.scanHistories.value[0].isDeleteSelected = true // as the row's trash icon does
        // Marking the row alone is not enough: selectedCount drives the selection mode, which
        // hides the tab bar.
        vm.selectedCount.value++
        idle()
        assertFalse(main.findViewById<View>(R.id.radioGroup).isShown)
        // In selection mode, back clears the selection instead of closing the activity.
        main.onBackPressed()
        idle()
        assertEquals(0, vm.selectedCount.value)
        assertFalse(vm.scanHistories.value[0].isDeleteSelected)
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<View>(R.id.radioGroup).isShown)
    }
}

/**
 * Advances the main looper's clock by 12 s, so work posted with delays up to that long runs
 * without real waiting.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

/** Idles the main looper, [step] of its clock at a time, until [read] gives a value; a minute at most (CI may be slow). */
internal fun <T> await(step: Duration = Duration.ofSeconds(12), read: () -> T?): T {
    // The limit is wall time, not looper time, because read() may wait on work done off the main
    // thread.
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        read()?.let { return it }
        // The real sleep gives background threads time to post their results.
        Thread.sleep(50)
    }
    // The latest toast is put in the message to show what the app reported last.
    throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
}

/** Taps [view] as a finger does: it must be shown with a size. */
internal fun tap(view: View) {
    // performClick() alone would also work on a hidden or zero-sized view, which a finger could
    // not hit.
    assertTrue("$view is not shown with a size", view.isShown && view.width > 0 && view.height > 0)
    view.performClick()
    idle()
}

/** Taps [view] (it is shown, with a size) and returns the page it started, if any. */
internal fun Activity.tap(view: View): Intent? {
    com.pellalor.scanner.tap(view) // the plain tap above, not this one
    return shadowOf(this).nextStartedActivity
}

/** Taps the shown view with [text] (or the row holding it) and returns the page it started, if any. */
internal fun Activity.tap(text: String): Intent? {
    // findViewsWithText matches substrings without regard to case, so the exact text is checked
    // below.
    val found = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    // getGlobalVisibleRect() is false when the view lies off screen or is clipped away.
    var view = found.first { (it as TextView).text == text && it.isShown && it.getGlobalVisibleRect(Rect()) }
    // Climbs to the nearest clickable ancestor; past the decor view the parent is no View, and the
    // cast fails.
    while (!view.isClickable) view = view.parent as View
    return tap(view)
}

/** The first Compose root in [view]'s tree. */
internal fun composeRoot(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** Where the Compose text [text] is, laid out anew. */
internal fun bounds(root: RootForTest, text: String): androidx.compose.ui.geometry.Rect {
    (root as View).requestLayout() // Compose lays out its own changes when drawn, and Robolectric draws no frames
    // Idling lets the requested layout run before the bounds are read.
    idle()
    // Unmerged nodes are used, so texts inside merged elements such as buttons are found one by
    // one.
    return root.semanticsOwner.getAllSemanticsNodes(false)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
}

/** A finger down and up on the Compose text [text], as its tap handlers receive it. */
internal fun tap(root: RootForTest, text: String) = bounds(root, text).let { tap(root, it.center.x, it.center.y) }

/** A finger down and up at [x], [y] of the Compose [root]. */
internal fun tap(root: RootForTest, x: Float, y: Float) {
    val view = (root as View)
    // The point must lie within the root, as a real touch would.
    assertTrue(view.isShown && x in 0f..view.width.toFloat() && y in 0f..view.height.toFloat())
    val time = SystemClock.uptimeMillis()
    // ACTION_DOWN is 0 and ACTION_UP is 1, so the events are stamped at time and at time + 50 ms.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50, action, x, y, 0))
        idle()
    }
}

/** The launcher activity named by the manifest's MAIN/LAUNCHER filter, started as Android starts it. */
internal fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // This is null when the manifest has no MAIN/LAUNCHER activity, and the !! then fails the
    // test.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start and resume; idle() runs what it posted.
    return Robolectric.buildActivity(launcher, intent).setup().get().also { idle() }
}

/**
 * The first DialogFragment's dialog, or null when none is added; callers read null as consent
 * being skipped.
 */
internal fun privacyDialog(splash: Activity) =
    (splash as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog

/** The activity that [from] started before finishing, started as Android starts it. */
internal fun <T : Activity> follow(from: Activity, next: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(next.name, intent.component!!.className)
    // The previous page must finish itself, so that back does not return to it.
    assertTrue(from.isFinishing)
    return Robolectric.buildActivity(next, intent).setup().get().also { idle() }
}

/** First start: agree to the privacy dialog, then the splash shows the guide; tap through its pages to the main screen. */
internal fun startToMain(splash: Activity = launch()): MainActivity {
    privacyDialog(splash)!!.findViewById<View>(R.id.btnSubmit).performClick()
    idle()
    val guide = follow(splash, FragmentHostActivity::class.java)
    val pager = (guide.fragment as GuideFragment).binding.viewPager
    // One click per guide page: each click moves past the current page, and the last one opens the
    // main screen.
    repeat(pager.adapter!!.count) {
        // The guide must stay open until its last page has been clicked.
        assertFalse(guide.isFinishing)
        pager.getChildAt(pager.currentItem).performClick()
        idle()
    }
    return follow(guide, MainActivity::class.java)
}

/** A finger down and up on [text] within [view]'s text, as its link spans receive it. */
private fun tapText(view: TextView, text: String) {
    assertTrue(view.isShown && view.width > 0 && view.height > 0)
    // This is the offset of the middle character of the first match; for example, a 6-character
    // text at offset 10 gives 13.
    val offset = view.text.indexOf(text) + text.length / 2
    val line = view.layout.getLineForOffset(offset)
    // Layout coordinates exclude padding, so the total padding is added to reach view coordinates.
    val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset)
    val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
    // Down and up share one timestamp; link spans act on the up event.
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
    idle()
}

/**
 * Hidden tab fragments stay in the manager, so only those not hidden count as shown.
 */
internal fun shownTabs(main: MainActivity) = main.supportFragmentManager.fragments.filter { it.id == R.id.content_layout && !it.isHidden }.map { it.javaClass }

/** The texts on screen: TextViews and the Compose texts. */
internal fun visibleTexts(view: View): List<String> = when {
    // A hidden subtree contributes no texts.
    !view.isShown -> emptyList()
    // The Compose root is checked before ViewGroup because it is also a ViewGroup, and its texts
    // live in semantics, not child views.
    view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
