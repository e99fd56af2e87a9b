/*
 * Drives the image-to-text flow end to end under Robolectric, against a local API server that is
 * started on a free port before the test and stopped after it. The test draws words onto a PNG in
 * the cache and signs in with one free use. It then opens the first scan tool, picks the PNG from
 * the album and confirms the crop, and reads the recognised text from ImageToTextFragment's
 * binding. Next it recognises again, switches to the character list, drags across five characters
 * and copies them. Last, it stops the server to check that a failed recognition toasts once and
 * nothing more follows.
 */
package com.pellalor.scanner.module.image_to_text

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.pellalor.scanner.module.host
import com.pellalor.scanner.module.openAlbum
import com.pellalor.scanner.module.pick
import com.pellalor.scanner.module.scanTool
import com.pellalor.scanner.module.signedInWithAFreeUse
import com.pellalor.scanner.module.textView
import com.pellalor.scanner.await
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer

/** Image to text: reached through the camera page's album, the words shown in full, recognised again, picked and copied; a failed recognition is not retried on its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToTextTest {
    /**
     * Assigned in startServer before each test; the test body may stop it itself before stopServer
     * runs.
     */
    private lateinit var server: HttpServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system choose any free port, so tests do not clash over a fixed one.
        server = ApiServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Clears the property named by ApiServer.BASE_PROPERTY so no value from this test carries
        // into the next.
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    @Test
    fun albumImageWordsAreShownRecognisedAgainAndDraggedCharactersCopied() {
        val image = File(app.cacheDir, "words.png") // wide margins: the crop frame starts inside the picture's edges
        // A 1400 by 500 white canvas; the text starts 250 px from the left and its baseline sits
        // 210 px above the bottom, keeping the glyphs clear of the edges.
        val bitmap = Bitmap.createBitmap(1400, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(bitmap).drawText("HELLO WORLD", 250f, 290f, Paint().apply { textSize = 110f; color = Color.BLACK; isAntiAlias = true })
        // Quality 100 has no effect on a lossless PNG.
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        signedInWithAFreeUse()
        // Granted up front, so opening the album finds the read-images permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = startToMain()
        // The tap on tool 0 starts the camera page, which host builds from the captured intent.
        tap(scanTool(main, 0))
        val pic = host(shadowOf(main).nextStartedActivity)
        val crop = pick(pic, openAlbum(pic), image)
        tap(crop.textView("确定"))
        // The crop confirmation starts the result page from the camera page, not from main.
        val page = host(await(Duration.ofMillis(100)) { shadowOf(pic).nextStartedActivity }).fragment as ImageToTextFragment
        // ifEmpty turns blank text into null, so await keeps waiting while recognition has not
        // filled the view.
        assertEquals("HELLO WORLD", await(Duration.ofMillis(100)) { page.binding.text.text.toString().trim().ifEmpty { null } })

        // Clears earlier toasts so the check below sees only those from this recognition.
        ShadowToast.reset()
        tap(page.requireActivity().textView("重新识别"))
        // Other toasts, such as the processing one matched at the end, can come first; only 提取成功
        // ends the wait.
        await(Duration.ofMillis(100)) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提取成功" } }
        assertEquals("HELLO WORLD", page.binding.text.text.toString().trim())

        tap(page.binding.tabLayout.getTabAt(1)!!.view)
        val list = page.binding.recyclerView
        // The whole block yields null until all five holders at positions 0 to 4 are laid out,
        // because any missing one returns null early.
        val chars = await(Duration.ofMillis(100)) { (0..4).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@await null } }
        val time = SystemClock.uptimeMillis()
        // Every event shares one down time and targets a character view's centre; left and top are
        // already in the list's coordinates.
        fun touch(action: Int, v: View) = list.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, chars[0])
        // The moves cover positions 0 through 4, the five characters that make up HELLO before the
        // space.
        chars.forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, chars[4])
        tap(page.requireActivity().textView("复制"))
        // primaryClip must be set by the time the copy tap returns; if it is null, the !! fails
        // the test.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("HELLO", clip.getItemAt(0).text.toString())

        // With the server gone, recognising again fails once and is not retried on its own
        server.stop(0)
        ShadowToast.reset()
        tap(page.requireActivity().textView("重新识别"))
        // Waits for any toast other than the processing one.
        await(Duration.ofMillis(100)) { ShadowToast.getTextOfLatestToast()?.takeIf { it != "请稍等，正在处理!" } }
        // The count is taken after the failure; the loop then advances the main looper 100 ms ten
        // times, with real sleeps, so an automatic retry would have time to toast again.
        val toasts = ShadowToast.shownToastCount()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
