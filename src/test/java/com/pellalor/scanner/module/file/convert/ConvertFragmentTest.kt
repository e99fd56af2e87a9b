package com.pellalor.scanner.module.file.convert

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import com.pellalor.scanner.module.page.PageFragment
import com.pellalor.scanner.module.pdf.PdfFragment
import com.pellalor.scanner.module.util.PDFUtils
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import java.io.File
import java.time.Duration
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ConvertFragmentTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    private fun host(intent: Intent): FragmentHostActivity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    /** The PDF tab's row [type] opens the converter; the file is picked through the system picker. */
    private fun convertThroughPdfTab(type: Int, file: File?): ConvertFragment {
        val tab = host(Intent().putExtra(FragmentHostActivity.EXTRA_FRAGMENT, PdfFragment::class.java.name))
        (tab.fragment as PdfFragment).onToolClick(type)
        val page = host(shadowOf(tab).nextStartedActivity)
        val convert = page.fragment as ConvertFragment
        if (file != null) {
            convert.onClickSelect(convert.requireView())
            val uri = FileProvider.getUriForFile(page, "com.pellalor.scanner.sb.fileprovider", file)
            shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            waitFor { convert.viewModel.mBean.value != null }
        }
        convert.onClickConvert(convert.requireView())
        return convert
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // the polling waits on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun saved(convert: ConvertFragment): File {
        waitFor { convert.viewModel.mConverted.value == true }
        convert.onClickSave(convert.requireView())
        waitFor { PDFUtils.loadListType(PDFUtils.ALL.first).any { it.mFileName == convert.viewModel.mFileName.value && it.downPath != null } }
        return File(PDFUtils.loadListType(PDFUtils.ALL.first).last { it.mFileName == convert.viewModel.mFileName.value }.downPath!!)
    }

    @Test
    fun pdfToWordAndWordToPdfAreConvertedSavedAndInTheHistory() {
        val dir = File(System.getProperty("java.io.tmpdir"), "convert-test").apply { mkdirs() }
        val pdf = File(dir, "report.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(50f, 700f); it.showText("Quarterly report"); it.endText()
            }
            doc.save(pdf)
        }
        val word = saved(convertThroughPdfTab(1, pdf))
        assertEquals("report.docx", word.name)
        assertTrue(XWPFDocument(word.inputStream()).paragraphs.any { "Quarterly report" in it.text })

        val docx = File(dir, "letter.docx")
        XWPFDocument().use { it.createParagraph().createRun().setText("Dear reader"); docx.outputStream().use(it::write) }
        val back = saved(convertThroughPdfTab(2, docx))
        assertTrue(Loader.loadPDF(back).use { PDFTextStripper().getText(it) }.contains("Dear reader"))

        // the history page of a type tab lists the conversions from that type
        fun shown(type: String) = (host(Intent().putExtra(FragmentHostActivity.EXTRA_FRAGMENT, PageFragment::class.java.name)
            .putExtra(PageFragment.ARG_TYPE, type)).fragment as PageFragment).also { shadowOf(Looper.getMainLooper()).idle() }.viewModel.files.value!!
        val history = shown(PDFUtils.ALL.first)
        assertTrue(history.any { it.mFileName == "report.docx" && it.fromType == "pdf" && it.toType == "docx" })
        assertTrue(history.any { it.mFileName == "letter.pdf" && it.fromType == "docx" && it.toType == "pdf" })
        assertTrue(shown("docx").none { it.mFileName == "report.docx" })
    }

    @Test
    fun aFailedConversionReportsTheErrorAndNoFileLeavesConvertAskingForOne() {
        val broken = File(System.getProperty("java.io.tmpdir"), "broken.pdf").apply { writeText("not a pdf") }
        val convert = convertThroughPdfTab(1, broken)
        waitFor { ShadowToast.getTextOfLatestToast() == "转换失败" }
        assertEquals(false, convert.viewModel.mConverted.value)

        val before = PDFUtils.loadListType(PDFUtils.ALL.first).size
        val empty = convertThroughPdfTab(1, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        assertEquals(0, empty.viewModel.uploadProcess.value)
        assertEquals(before, PDFUtils.loadListType(PDFUtils.ALL.first).size)
    }
}
