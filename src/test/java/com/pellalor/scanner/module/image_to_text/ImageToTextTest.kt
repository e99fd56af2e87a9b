package com.pellalor.scanner.module.image_to_text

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
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.ApiServer

/** Image to text (issue 9): the words of an image shown in full, characters picked by a drag and copied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToTextTest {
    private lateinit var server: HttpServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the result is polled on the main clock
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun imageWordsAreShownAndDraggedCharactersCopied() {
        val image = File(app.cacheDir, "words.png")
        val bitmap = Bitmap.createBitmap(1000, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(bitmap).drawText("HELLO WORLD", 40f, 160f, Paint().apply { textSize = 110f; color = Color.BLACK; isAntiAlias = true })
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ImageToTextFragment.launch(from, image.absolutePath)
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().fragment as ImageToTextFragment
        assertEquals("HELLO WORLD", waitFor { page.binding.text.text.toString().trim().ifEmpty { null } })

        page.binding.tabLayout.getTabAt(1)!!.select()
        val list = page.binding.recyclerView
        val chars = waitFor { (0..4).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@waitFor null } }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, v: View) = list.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, chars[0])
        chars.forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, chars[4])
        page.copyText(page.requireView())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("HELLO", clip.getItemAt(0).text.toString())
    }
}
