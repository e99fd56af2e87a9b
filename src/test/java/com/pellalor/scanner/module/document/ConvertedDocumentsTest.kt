/*
 * Runs the PDF-to-Word flow from the main screen against the local ApiServer. The test signs in,
 * goes to the documents list, and converts two PDFs: one listed from LocalFiles and one picked
 * through ACTION_OPEN_DOCUMENT. Back on the list, it expects the new entries beside a stored one
 * and opens them with a viewer. open returns the activity controller rather than the activity, so
 * the list page can later be paused, stopped and restarted. Each step awaits toasts or started
 * intents, because conversion and listing finish asynchronously.
 */
package com.pellalor.scanner.module.document

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.content.FileProvider
import com.pellalor.scanner.await
import com.pellalor.scanner.bounds
import com.pellalor.scanner.composeRoot
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.file.convert.LocalFiles
import com.pellalor.scanner.module.mine.login.LoginActivity
import com.pellalor.scanner.module.pdf_convert.ConvertResultFragment
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.AhzyLib
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer
import util.PrefsHelper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ConvertedDocumentsTest {
    /**
     * A new server on a free port for each test. stop clears ApiServer.BASE_PROPERTY so no value
     * leaks into the next test.
     */
    private lateinit var server: HttpServer

    @Before
    fun start() {
        server = ApiServer.start(0)
        // Granted for the whole test, so flows that read device files run without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    /**
     * Sets the AppCompat theme before setup, then idles so work posted during creation has run
     * before the caller looks.
     */
    private fun open(intent: Intent): ActivityController<FragmentHostActivity> =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().also { idle() }

    /** A finger down and up on the Compose text [text], scrolled into view first; returns the page it started, if any. */
    private fun Activity.tapCompose(text: String): Intent? {
        val root = composeRoot(window.decorView)!!
        // Each pass scrolls the first scrollable node by 100 pixels and idles, until the text has
        // at least one pixel of visible height.
        while (bounds(root, text).height < 1) { // scrolled up into view, as a finger does
            root.semanticsOwner.getAllSemanticsNodes(false).first { SemanticsActions.ScrollBy in it.config }
                .config[SemanticsActions.ScrollBy].action!!(0f, 100f)
            idle()
        }
        tap(root, text)
        // Null when the tap started no activity.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun addConvertsAListedOrPickedPdfToWordAndTheListShowsAndOpensThem() {
        // Registers the LocalFiles provider under the authority "media" before its dir is used.
        Robolectric.setupContentProvider(LocalFiles::class.java, "media")
        val survey = File(LocalFiles.dir, "survey.pdf") // on the device: the convert page lists them
        val minutes = File(LocalFiles.dir, "minutes.pdf")
        // Each file is a one-page blank PDF written with PDFBox, so the converter has a real PDF
        // to read.
        listOf(survey, minutes).forEach { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
        // an earlier conversion, stored: the new one joins it
        PrefsHelper.put(RuntimeEnvironment.getApplication(), "convert_list",
            """[{"name":"earlier","path":"/earlier.docx","size":1,"time":1700000000,"type":"docx","uri":""}]""").commit()

        // Signed in through the app's own sign-in page (LoginActivity), one of its channel buttons
        val main = startToMain()
        LoginActivity.login(main)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        // Signing in must both finish the sign-in page and mark the app as logged in.
        login.tap(login.window.decorView.touchables.filterIsInstance<Button>().first())
        assertTrue(login.isFinishing && AhzyLib.isLoggedIn(main))

        val documents = open(main.tapCompose("我的文档")!!).get()
        val all = open(documents.tap("全部")!!)
        // The add control is the first ImageView among the list fragment's touchable views.
        val add = (all.get().fragment!!.requireView() as ViewGroup).touchables.filterIsInstance<ImageView>().first()
        val convert = open(all.get().tap(add)!!).get()
        // The list page is paused and stopped, as when the convert page covers it; the restart
        // below brings it back to show new entries.
        all.pause().stop()

        // await keeps polling until the visible texts include survey.pdf.
        await { visibleTexts(convert.window.decorView).takeIf { "survey.pdf" in it } } // the device's PDFs, listed as name.type
        assertTrue(open(convert.tap("survey.pdf")!!).get().fragment is ConvertResultFragment) // a listed one converts
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "文件转换成功！" } }
        // Cleared so the next await is satisfied only by the second conversion's toast.
        ShadowToast.reset()
        convert.tap("选择文件") // or one picked from the device
        val pick = shadowOf(convert).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // The picked file comes back as a content Uri from the app's FileProvider; the authority
        // has to match the provider the app declares.
        val uri = FileProvider.getUriForFile(convert, "com.pellalor.scanner.sb.fileprovider", minutes)
        shadowOf(convert).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Converting the picked file also opens a result page; await waits until it is started.
        open(await { shadowOf(convert).nextStartedActivity })
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "文件转换成功！" } }

        // Back on the list: the converted files, with their names and the date of today
        all.restart().resume()
        val shown = await { visibleTexts(all.get().window.decorView).takeIf { "minutes.docx" in it } }
        assertTrue(shown.toString(), "earlier.docx" in shown && "survey.docx" in shown)
        // Dates are formatted as yyyy/MM/dd in the default time zone, so at least one row starts
        // with today's date.
        val today = SimpleDateFormat("yyyy/MM/dd").format(Date())
        assertTrue(shown.toString(), shown.any { it.startsWith(today) })

        // A tap on a converted file opens it in a viewer; the earlier one has no file here
        val viewer = ComponentName("org.viewer", "org.viewer.ViewActivity")
        // A viewer that accepts ACTION_VIEW for any type is registered, so the open intent
        // resolves.
        shadowOf(main.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(main.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        val view = all.get().tap("survey.docx")!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The MIME type is Word's docx type, taken from the .docx extension.
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.type)
        // earlier.docx has no file on disk, so nothing starts and a failure toast is shown
        // instead.
        assertNull(all.get().tap("earlier.docx"))
        assertEquals("打开失败", ShadowToast.getTextOfLatestToast())
    }
}
