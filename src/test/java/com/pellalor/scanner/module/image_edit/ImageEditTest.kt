/*
 * Runs the image editor flow from the main screen to saving and sharing. The flow imports
 * solid-color JPEGs through the picker's result callback, then adds, deletes and watermarks pages.
 * It exports to PDF and to one merged image, then shares. ShadowPdfDocument stands in for
 * PdfDocument's missing natives: it records each finished page's size and writes blank PDFBox
 * pages of those sizes. Because of this, saved PDFs can be checked by their page boxes. Helpers
 * find views by exact text, drain started intents to the next fragment host, and send raw touches,
 * since Home is a Compose screen. Pixel checks compare colors with a tolerance, because JPEG
 * shifts them slightly.
 */
package com.pellalor.scanner.module.image_edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pellalor.scanner.R
import com.pellalor.scanner.await
import com.pellalor.scanner.composeRoot
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.document.MineDocumentFragment
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.rainy.dialog.CommonBindDialog
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.data.bean.User
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.time.Duration
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import session.UserSessionStore
import standin.server.ApiServer

/** The image editor reached from the main screen: Home → 我的文档 → the empty view → 导入图片. */
// NATIVE: the watermark measures its text (legacy graphics gives zero font metrics).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = [ImageEditTest.ShadowPdfDocument::class])
class ImageEditTest {
    /** Robolectric has no PdfDocument natives: keeps the pages the app finishes, writes them as PDF pages of their size. */
    @Implements(PdfDocument::class)
    class ShadowPdfDocument {
        /**
         * The info of each finished page, in the order the pages were finished.
         */
        private val pages = mutableListOf<PdfDocument.PageInfo>()

        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info)
        )

        @Implementation
        fun finishPage(page: PdfDocument.Page) { pages += page.info }

        @Implementation
        fun getPages(): List<PdfDocument.PageInfo> = pages

        @Implementation
        fun writeTo(out: OutputStream) = PDDocument().use { doc ->
            pages.forEach { doc.addPage(PDPage(PDRectangle(it.pageWidth.toFloat(), it.pageHeight.toFloat()))) }
            doc.save(out)
        }

        @Implementation
        fun close() {}
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun signedInWithPhotoAccess() {
        server = ApiServer.start(0) // the documents page loads its list
        // A stored user counts as signed in, so 我的文档 opens with no sign-in step.
        UserSessionStore.saveUser(app, User(nickName = "Tom"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The picker opens no more than once in 600 ms by a clock that starts over with each test.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    /**
     * A solid-color JPEG, 400 pixels wide with the given height, at quality 100, placed in the
     * cache dir.
     */
    private fun image(name: String, color: Int, height: Int) = File(app.cacheDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(400, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    /**
     * Waits until the latest toast starts with prefix and returns its full text.
     */
    private fun toast(prefix: String) = await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(prefix) } }

    /**
     * findViewsWithText matches substrings without regard to case, so single keeps only the view
     * whose text is exactly equal.
     */
    private fun Activity.text(text: String): View = ArrayList<View>()
        .also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .single { (it as TextView).text.toString() == text }

    /**
     * The bind dialog, shown as a DialogFragment tagged with its class name.
     */
    private fun dialogView(activity: FragmentHostActivity, id: Int): View = (activity.supportFragmentManager
        .findFragmentByTag(CommonBindDialog::class.java.name) as DialogFragment).requireView().findViewById(id)

    /** The page that [from] opened next in the app's fragment host (other pages, like the picker, are passed over). */
    private fun opened(from: Activity): FragmentHostActivity = Robolectric.buildActivity(FragmentHostActivity::class.java,
        await { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.hasExtra(FragmentHostActivity.EXTRA_FRAGMENT) } })
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().also { idle() }

    /** The photos chosen in the picker that the last tap opened. */
    private fun pick(photos: List<LocalMedia>) =
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos))

    /** A finger down, moving through [ys] and up; one point is a tap, more a swipe. */
    private fun touch(view: View, x: Float, vararg ys: Float) {
        val time = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + ys.size * 20L, MotionEvent.ACTION_UP, x, ys.last(), 0))
        idle()
    }

    /** Swipes the Compose screen up until the text shows whole, then taps it. */
    private fun tapText(root: RootForTest, text: String) {
        val view = root as View
        fun node() = root.semanticsOwner.getAllSemanticsNodes(false)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Up to five swipes, while the node's visible bounds are shorter than its size. Each swipe
        // runs through ten points from 80% to 35% of the height; for a height of 1000 that is 800,
        // 750 and so on down to 350.
        repeat(5) { if (node().boundsInRoot.height < node().size.height) touch(view, view.width / 2f, *FloatArray(10) { view.height * (0.8f - it * 0.05f) }) }
        val bounds = node().boundsInRoot
        // Requires the text to be fully visible before the tap.
        assertTrue(bounds.width > 0 && bounds.height == node().size.height.toFloat())
        touch(view, bounds.center.x, bounds.center.y)
    }

    /** Main screen → Home's 我的文档 → the empty documents view → 导入图片 → [photos] picked: the editor. */
    private fun openEditor(vararg photos: File): ImageEditFragment {
        val main = startToMain()
        tapText(composeRoot(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView())!!, "我的文档")
        val documents = opened(main)
        val list = (documents.fragment as MineDocumentFragment).binding.recyclerView
        // In the parent, the view right after the list is the empty view.
        tap((list.parent as ViewGroup).run { getChildAt(indexOfChild(list) + 1) }) // the empty view
        tap(dialogView(documents, R.id.dialogInImage))
        // Picker entries are built from the files' paths.
        pick(photos.map { LocalMedia.generateLocalMedia(app, it.path) })
        return opened(documents).fragment as ImageEditFragment
    }

    private val ImageEditFragment.images get() = viewModel.images.value!!.map { it.localMedia }

    /**
     * The point (200, 50) lies inside every test image, each 400 wide and at least 100 high.
     */
    private fun colorAt(path: String) = BitmapFactory.decodeFile(path).getPixel(200, 50)

    /** Pixels of [b] whose green rose over [a]'s: the grey-blue watermark text over red or blue. */
    private fun textPixels(a: Bitmap, b: Bitmap) =
        (0 until a.width * a.height).count { Color.green(b.getPixel(it % a.width, it / a.width)) - Color.green(a.getPixel(it % a.width, it / a.width)) > 60 }

    /**
     * Each RGB channel must lie within 29 of the expected value.
     */
    private fun near(expected: Int, actual: Int) =
        listOf<(Int) -> Int>({ Color.red(it) }, { Color.green(it) }, { Color.blue(it) }).all { Math.abs(it(expected) - it(actual)) < 30 }

    @Test
    fun twoImportedImagesEditedThenSavedAsPdfAndMergedImageAndShared() {
        val editor = openEditor(image("a.jpg", Color.RED, 300), image("b.jpg", Color.BLUE, 200))
        val page = editor.requireActivity()
        // Two imported images open on page one of two.
        assertEquals("1/2", editor.viewModel.pageText.value)

        tap(page.text("添加"))
        // Passing the current images plus c.jpg leaves three images in the editor.
        pick(editor.images + LocalMedia.generateLocalMedia(app, image("c.jpg", Color.GREEN, 250).path))
        // each copy its own file, each showing its own picture; small steps give the pager's list
        // (diffed on a worker thread) real time to arrive before its 100 ms scroll to the new page
        assertEquals(3, await(Duration.ofMillis(10)) { editor.images.takeIf { it.size == 3 } }.map { it.path }.distinct().size)
        // The files follow the pick order: red, blue, green.
        editor.images.zip(listOf(Color.RED, Color.BLUE, Color.GREEN)).forEach { (media, color) -> assertTrue(near(color, colorAt(media.path))) }
        assertEquals("3/3", await(Duration.ofMillis(10)) { editor.viewModel.pageText.value?.takeIf { it == "3/3" } })

        // The path is kept so the file's removal can be checked after the delete.
        val green = editor.images[2].path
        tap(page.text("删除"))
        await(Duration.ofMillis(10)) { editor.images.takeIf { it.size == 2 && editor.binding.viewPager.adapter!!.itemCount == 2 } }
        assertFalse(File(green).exists())
        editor.images.zip(listOf(Color.RED, Color.BLUE)).forEach { (media, color) -> assertTrue(near(color, colorAt(media.path))) }

        tap(page.text("水印"))
        // Confirming the dialog applies the watermark to one image.
        tap(dialogView(page as FragmentHostActivity, R.id.dialogAction))
        val marked = await { editor.images.singleOrNull { it.watermarkPath != null } }
        // Once marked, the image's available path points to the watermarked file.
        assertEquals(marked.watermarkPath, marked.availablePath)
        val source = BitmapFactory.decodeFile(marked.path)
        val text = textPixels(source, BitmapFactory.decodeFile(marked.watermarkPath))
        // The text must cover at least one pixel but less than half of the image.
        assertTrue(text in 1 until source.width * source.height / 2)

        tap(page.text("导出"))
        val result = opened(page).fragment as ImageEditResultFragment
        val resultPage = result.requireActivity()
        // The export page names a PDF first.
        val pdfName = await { result.viewModel.editFileName.value?.takeIf { it.endsWith(".pdf") } }
        tap(resultPage.text("保存"))
        val pdf = File(FileUtil.savePdfPah, pdfName)
        assertEquals("保存成功,请前往本地：${pdf.path}", toast("保存成功"))
        val pages = Loader.loadPDF(pdf).use { doc -> doc.pages.map { it.mediaBox.width to it.mediaBox.height } }
        // Pages come out in order and sized like the images, because the shadow writes each page's
        // size.
        assertEquals(listOf(400f to 300f, 400f to 200f), pages)

        // The second tab switches the export to a single image, named with .jpg.
        tap(result.binding.tabLayout.getTabAt(1)!!.view)
        val jpgName = await { result.viewModel.editFileName.value?.takeIf { it.endsWith(".jpg") } }
        val gallery = ByteArrayOutputStream()
        // Bytes written to the Uri that the resolver's first insert returns here are captured in
        // gallery.
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        // Cleared so the save below is judged by its own toast.
        ShadowToast.reset()
        tap(resultPage.text("保存"))
        assertTrue(toast("保存成功").startsWith("保存成功,请前往相册："))
        val entry = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals(jpgName to "DCIM/save_image", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) to entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // 500 is the 300 and 200 heights stacked at the shared width of 400.
        assertEquals(400 to 500, saved.width to saved.height)

        tap(resultPage.text("分享"))
        // Other started intents are skipped until the chooser appears.
        val chooser = await { generateSequence { shadowOf(resultPage).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))!!
        assertEquals(jpgName, shared.lastPathSegment)
        val merged = BitmapFactory.decodeFile(File(FileUtil.shareImagePath, jpgName).path)
        // The shared file is the same 400 by 500 merged image, kept in shareImagePath.
        assertEquals(400 to 500, merged.width to merged.height)
    }

    @Test
    fun theLastImageStaysAndNothingSelectedSavesNothing() {
        val editor = openEditor(image("c.jpg", Color.GREEN, 100))
        val page = editor.requireActivity()
        // Deleting the only image is refused with a toast.
        tap(page.text("删除"))
        assertEquals("不能全部都删除哦！", toast("不能"))
        assertEquals(1, editor.images.size)

        tap(page.text("导出"))
        val result = opened(page).fragment as ImageEditResultFragment
        // A tap on the first row, once it has height, toggles its selection off.
        tap(await { result.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.height > 0 } }) // unselects it
        val pdfName = result.viewModel.editFileName.value!!
        tap(result.requireActivity().text("保存"))
        // With nothing selected, saving shows an error toast and writes no PDF.
        assertEquals("出错啦", toast("出错"))
        assertFalse(File(FileUtil.savePdfPah, pdfName).exists())

        tap(result.binding.tabLayout.getTabAt(1)!!.view)
        tap(result.requireActivity().text("保存"))
        // The image tab refuses to save an empty selection as well.
        assertEquals("暂没有选择照片", toast("暂没有"))
    }
}
