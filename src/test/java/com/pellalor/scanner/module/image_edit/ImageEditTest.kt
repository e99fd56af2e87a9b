package com.pellalor.scanner.module.image_edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Looper.getMainLooper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.databinding.ItemEditResultPdfBinding
import com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment
import com.pellalor.scanner.module.util.FileUtil
import com.welsalia.base.arch.FragmentHostActivity
import java.io.File
import java.io.OutputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

// NATIVE: the watermark measures its text (legacy graphics gives zero font metrics).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ImageEditTest.ShadowPdfDocument::class])
class ImageEditTest {
    /** Robolectric has no PdfDocument natives: keeps the pages the app finishes, writes them as PDF pages of their size. */
    @Implements(PdfDocument::class)
    class ShadowPdfDocument {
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
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun image(name: String, color: Int, height: Int): FileImageBean {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(100, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return FileImageBean(LocalMedia().apply { path = file.path })
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun openPage(from: Activity): FragmentHostActivity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    private fun toast(prefix: String) = await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(prefix) } }

    private fun openResult(vararg images: FileImageBean): Pair<ImageEditFragment, ImageEditResultFragment> {
        ImageEditFragment.launch(host, arrayListOf(*images))
        val editorHost = openPage(host)
        val editor = editorHost.fragment as ImageEditFragment
        assertEquals("1/${images.size}", await { editor.viewModel.pageText.value })
        if (images.size > 1) {
            editor.addWatermark(editor.viewModel.images.value!![0], 0)
            await { editor.viewModel.images.value!![0].localMedia.watermarkPath }
        }
        editor.onExportResultClick(editor.requireView())
        return editor to openPage(editorHost).fragment as ImageEditResultFragment
    }

    @Test
    fun twoImagesWatermarkedAndExportedAsOnePdfAndAsOneMergedImage() {
        val (editor, result) = openResult(image("a.jpg", Color.RED, 200), image("b.jpg", Color.BLUE, 100))
        val marked = editor.viewModel.images.value!![0].localMedia
        assertTrue(File(marked.watermarkPath).exists())
        assertEquals(marked.watermarkPath, marked.availablePath)

        val pdfName = await { result.viewModel.editFileName.value?.takeIf { it.endsWith(".pdf") } }
        result.saveResult()
        val pdf = File(FileUtil.savePdfPah, pdfName)
        assertEquals("保存成功,请前往本地：${pdf.path}", toast("保存成功"))
        // one page per image, each of its image's size
        val pages = Loader.loadPDF(pdf).use { doc -> doc.pages.map { it.mediaBox.width to it.mediaBox.height } }
        assertEquals(listOf(100f to 200f, 100f to 100f), pages)

        result.binding.tabLayout.getTabAt(1)!!.select()
        val jpgName = await { result.viewModel.editFileName.value?.takeIf { it.endsWith(".jpg") } }
        result.shareResult()
        val chooser = await { shadowOf(result.requireActivity()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val merged = BitmapFactory.decodeFile(File(FileUtil.shareImagePath, "$jpgName.jpg").path)
        assertEquals(100, merged.width)
        assertEquals(300, merged.height)
    }

    @Test
    fun exportWithNoImageLeft() {
        val (editor, result) = openResult(image("c.jpg", Color.GREEN, 100))
        editor.onDeleteImageClick(editor.requireView())
        assertEquals("不能全部都删除哦！", toast("不能"))
        assertEquals(1, editor.viewModel.images.value!!.size)

        val item = await { result.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView
        DataBindingUtil.getBinding<ItemEditResultPdfBinding>(item)!!.onClickItem!!.onClick(item)
        val pdfName = result.viewModel.editFileName.value!!
        result.saveResult()
        assertEquals("出错啦", toast("出错"))
        assertFalse(File(FileUtil.savePdfPah, pdfName).exists())

        result.binding.tabLayout.getTabAt(1)!!.select()
        result.saveResult()
        assertEquals("暂没有选择照片", toast("暂没有"))
    }
}
