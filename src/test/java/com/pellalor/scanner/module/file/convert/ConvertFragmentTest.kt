/*
 * Robolectric tests that drive the PDF tab's converters end to end against a fake media store.
 * LocalFiles answers media queries with the files in one local directory of the given MIME type.
 * Each test writes PDF or DOCX files there with PDFBox or POI, opens a converter and chooses a
 * file by feeding the picker's result back to the page. It then taps convert, waits on the view
 * model, saves, and checks the saved file and the conversion history. Setup starts the HTTP server
 * and registers the provider before each test, and teardown stops the server afterwards.
 */
package com.pellalor.scanner.module.file.convert

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.RadioButton
import com.pellalor.scanner.R
import com.pellalor.scanner.await
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.util.PDFUtils
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer

/** The device's media store, holding the files of [LocalFiles.dir] (the columns that FileUtil.getAllFile asks for). */
class LocalFiles : ContentProvider() {
    companion object {
        /**
         * The getter builds a new File on every access and creates the directory, so tests can
         * write into it before anything has listed it.
         */
        val dir: File get() = File(RuntimeEnvironment.getApplication().filesDir, "local").apply { mkdirs() }
    }

    override fun onCreate() = true
    /**
     * The uri, the selection and the sort order are ignored, and args[0] must hold the MIME type.
     * For example, with report.pdf, notes.pdf and letter.docx present, "application/pdf" yields
     * two rows. Null args or a null projection throw at the !!.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            dir.listFiles()!!.filter { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) == args!![0] }
                .forEachIndexed { id, file ->
                    addRow(projection!!.map {
                        when (it) {
                            // The id is the file's position in the filtered list, so it starts at
                            // 0 and depends on listing order.
                            FileColumns._ID -> id
                            FileColumns.SIZE -> file.length()
                            // Converts milliseconds to seconds, so 1500 ms becomes 1.
                            FileColumns.DATE_MODIFIED -> file.lastModified() / 1000
                            FileColumns.DISPLAY_NAME -> file.name
                            FileColumns.MIME_TYPE -> args!![0]
                            else -> file.path
                        }
                    })
                }
        }

    /**
     * The provider is read-only: inserts return no Uri, and deletes and updates report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ConvertFragmentTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port.
        server = ApiServer.start(0)
        // Queries to the "media" authority are routed to LocalFiles.
        Robolectric.setupContentProvider(LocalFiles::class.java, "media")
        // Granting both storage permissions up front means the storage permission checks pass in
        // tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Removes the property so no value of it outlives this test.
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    /**
     * The AppCompat theme is set before setup runs onCreate, because AppCompat views need it.
     * idle() then runs the pending main-thread work.
     */
    private fun open(intent: Intent): FragmentHostActivity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().also { idle() }

    /**
     * Writes a one-page PDF with the text at (50, 700) in Helvetica 12, replacing any file of the
     * same name.
     */
    private fun pdf(name: String, text: String) = File(LocalFiles.dir, name).also { file ->
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(50f, 700f); it.showText(text); it.endText()
            }
            doc.save(file)
        }
    }

    /** The main screen's PDF tab. */
    private fun pdfTab(): Activity = startToMain().also {
        it.findViewById<RadioButton>(R.id.tab3).performClick()
        idle()
    }

    /** The tool [row] of the PDF tab; the converter's file choice lists [listed], a tap on [file] brings it back. */
    private fun Activity.converter(row: String, file: String?, listed: List<String> = listOfNotNull(file)): FragmentHostActivity {
        // tap returns the Intent it started, and the !! fails the test if none was started.
        val page = open(tap(row)!!)
        if (file != null) {
            page.tap("选择文件")
            // The picker is started for a result, so it is taken from the shadow's queue of
            // started activities.
            val choice = shadowOf(page).nextStartedActivityForResult
            val files = open(choice.intent)
            // The block yields null while any expected name is still missing from the picker's
            // screen, so the wait lasts until all of them are shown.
            await { listed.all { it in visibleTexts(files.window.decorView) }.takeIf { it } }
            files.tap(file)
            assertTrue(files.isFinishing)
            // Passes the picker's result code and Intent back to the page as its activity result.
            shadowOf(page).receiveResult(choice.intent, shadowOf(files).resultCode, shadowOf(files).resultIntent)
            idle()
            assertTrue(file in visibleTexts(page.window.decorView))
        }
        // Convert is tapped even when file is null, which covers the case where no file was
        // chosen.
        page.tap("转换")
        return page
    }

    /** Waits for the conversion, taps save and returns the saved file. */
    private fun saved(page: FragmentHostActivity): File {
        val vm = (page.fragment as ConvertFragment).viewModel
        // Keeps waiting while mConverted is null or false.
        await { vm.mConverted.value?.takeIf { it } }
        page.tap("保存")
        // Waits until the history holds an entry with this file name and a non-null downPath.
        await { PDFUtils.loadListType(PDFUtils.ALL.first).any { it.mFileName == vm.mFileName.value && it.downPath != null }.takeIf { it } }
        // The last match is taken, so an earlier entry with the same name is passed over.
        return File(PDFUtils.loadListType(PDFUtils.ALL.first).last { it.mFileName == vm.mFileName.value }.downPath!!)
    }

    @Test
    fun aLocalPdfIsChosenConvertedToWordSavedAndOpenedFromTheHistory() {
        pdf("report.pdf", "Quarterly report")
        // A second PDF makes the picker prove that it lists both.
        pdf("notes.pdf", "Notes")
        val tab = pdfTab()
        val word = saved(tab.converter("PDF转Word", "report.pdf", listOf("report.pdf", "notes.pdf")))
        // The base name is kept and the extension becomes docx.
        assertEquals("report.docx", word.name)
        assertTrue(XWPFDocument(word.inputStream()).paragraphs.any { "Quarterly report" in it.text })

        XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("Dear reader"); File(LocalFiles.dir, "letter.docx").outputStream().use(doc::write) }
        val back = saved(tab.converter("Word转PDF", "letter.docx"))
        assertTrue(Loader.loadPDF(back).use { PDFTextStripper().getText(it) }.contains("Dear reader"))

        // 转换记录, tab PDF: the conversion from PDF; a tap opens the saved file in a viewer
        val viewer = ComponentName("org.viewer", "org.viewer.ViewActivity")
        // Registers a viewer that accepts ACTION_VIEW for any type, so the history's view Intent
        // has a target.
        shadowOf(tab.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(tab.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        val history = open(tab.tap("转换记录")!!)
        history.tap("PDF")
        val view = history.tap("report.docx")!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.type)

        // Turned, the page is made anew: its edit button still puts the shown tab in select mode, where a file won't open
        val turned = Robolectric.buildActivity(FragmentHostActivity::class.java, tab.tap("转换记录")!!)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().recreate().get()
        idle()
        turned.tap("PDF")
        // The first touchable ImageView in the fragment's view is taken as the edit button.
        turned.tap((turned.fragment!!.requireView() as ViewGroup).touchables.filterIsInstance<ImageView>().first())
        // A null result means that tapping the file started no activity.
        assertNull(turned.tap("report.docx"))
        assertEquals("当前状态不可查看，请点击左上角取消", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedConversionReportsTheErrorAndNoFileLeavesConvertAskingForOne() {
        // Gives the file a .pdf name but non-PDF contents, so the conversion fails.
        File(LocalFiles.dir, "broken.pdf").writeText("not a pdf")
        val tab = pdfTab()
        val page = tab.converter("PDF转Word", "broken.pdf")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "转换失败" } }
        // After a failure, mConverted is false rather than null.
        assertEquals(false, (page.fragment as ConvertFragment).viewModel.mConverted.value)

        // Counts the history entries before the run without a file, to show that it adds none.
        val before = PDFUtils.loadListType(PDFUtils.ALL.first).size
        val empty = tab.converter("PDF转Word", null)
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        // With no file chosen, the upload progress stays at 0.
        assertEquals(0, (empty.fragment as ConvertFragment).viewModel.uploadProcess.value)
        assertEquals(before, PDFUtils.loadListType(PDFUtils.ALL.first).size)
    }
}
