package com.pellalor.scanner.module

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment
import com.pellalor.scanner.module.pic.PicFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSessionStore
import standin.server.ApiServer
import java.io.File
import java.time.Duration

/** The home tab's scan tools, the camera and album page, crop, and the scan result (issue 9). */
@RunWith(RobolectricTestRunner::class)
class ScanPathTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        MyApplication.type.value = 0
        MyApplication.isFirstPic.value = true
        UserSessionStore.removeUser(app) // the signed-in user is cached for the process
    }

    private fun image(name: String) = File(app.cacheDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    private fun <T> waitFor(tries: Int = 200, value: () -> T?): T {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page the last start call from [from] opened, in the app's fragment host; null when none. */
    private fun opened(from: Activity): Fragment? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        if (intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) == null) return null
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().fragment.also { idle() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(start: (FragmentActivity) -> Unit): T {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(from)
        return opened(from) as T
    }

    private fun dialogView(fm: FragmentManager, id: Int): View =
        (fm.findFragmentByTag(CommonBindDialog::class.java.name) as DialogFragment).requireView().findViewById(id)

    @Test
    fun scanToolAsksSignInThenAFreeUseThenOpensTheCamera() {
        val home = open<HomeFragment> { ActivityNavigator.from(it).startFragment(HomeFragment::class.java) }
        val host = shadowOf(home.requireActivity())
        MyApplication.countLiveData.value = 1

        home.selectScanType(2)
        idle()
        assertEquals(WeChatLoginActivity::class.java.name, host.nextStartedActivity.component?.className)
        assertNull(host.nextStartedActivity)

        AhzyLoginViewModel(app).login()
        home.selectScanType(2)
        idle()
        val camera = host.nextStartedActivity
        assertEquals(PicFragment::class.java.name, camera.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(2, camera.getIntExtra(PicFragment.INDEX_SELECT_PIC, -1))
        assertEquals(2, MyApplication.type.value)
    }

    @Test
    fun noFreeUseLeftKeepsTheCameraClosed() {
        val home = open<HomeFragment> { ActivityNavigator.from(it).startFragment(HomeFragment::class.java) }
        AhzyLoginViewModel(app).login()
        MyApplication.countLiveData.value = 0

        home.selectScanType(0)
        idle()
        assertNull(shadowOf(home.requireActivity()).nextStartedActivity) // neither sign-in nor camera
    }

    @Test
    fun refusedCameraPermissionIsAskedOnceThenOnlyToasted() {
        val pic = open<PicFragment> { PicFragment.start(it, 0, true) }
        pic.onShutterClick(pic.requireView())
        idle()
        dialogView(pic.requireActivity().supportFragmentManager, R.id.action).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("权限已被拒绝请手动设置权限", ShadowToast.getTextOfLatestToast())

        pic.onShutterClick(pic.requireView())
        idle()
        assertEquals("权限已被拒绝请手动设置存储权限", ShadowToast.getTextOfLatestToast())
        assertNull(opened(pic.requireActivity()))
    }

    @Test
    fun albumPickIsCopiedAndOpensCropWhileAnEmptyPickOpensNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val pic = open<PicFragment> { PicFragment.start(it, 1, true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker drops calls within 600 ms of boot
        pic.onAlbumClick(pic.requireView())
        idle()
        val picked = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        val host = pic.requireActivity()
        shadowOf(host).nextStartedActivity // the picker's own page

        picked.onResult(arrayListOf())
        idle()
        assertNull(shadowOf(host).nextStartedActivity)

        val photo = image("album.jpg")
        picked.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, photo.absolutePath)))
        val crop = waitFor { shadowOf(host).nextStartedActivity }
        assertEquals(CatRotionFragment::class.java.name, crop.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        val copy = File(crop.getStringExtra(CatRotionFragment.IMAGE_PATH_KEY)!!)
        assertTrue(copy.absolutePath.contains("/select_image/"))
        assertArrayEquals(photo.readBytes(), copy.readBytes())
    }

    @Test
    fun cropSaveHandsTheSavedImageOn() {
        val photo = image("crop.jpg")
        var saved: String? = null
        val crop = open<CatRotionFragment> { CatRotionFragment.startWithPath(it, photo.absolutePath) { path -> saved = path } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        crop.onSaveClicked(crop.requireView())
        val file = File(waitFor { saved })
        assertTrue(file.absolutePath.contains("/cat_image/") && file.length() > 0)
    }

    @Test
    fun scanResultIsRecordedUsesOneFreeUseAndExportsToTheGallery() {
        MyApplication.countLiveData.value = 2
        val photo = image("result.jpg")
        val page = open<ImageToWordFragment> { ImageToWordFragment.start(it, photo.absolutePath) }
        val record = LitePal.where("path = ?", photo.absolutePath).findFirst(ScanHistoryDataBean::class.java)!!
        assertEquals("result.jpg", record.title)
        assertEquals(1, MyApplication.countLiveData.value)

        page.showExportDialog(page.requireView())
        idle()
        dialogView(page.childFragmentManager, R.id.export_image).performClick()
        val toast = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("导出图片成功") } }
        assertTrue(toast.endsWith("/Pictures/result.jpg"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the conversion server reads the uploaded JPEG
    fun wordAndExcelExportsHoldThePicture() {
        val server = ApiServer.start(0)
        try {
            val photo = image("export.jpg")
            fun export(type: Int, shown: Int, hidden: Int, ext: String): File {
                MyApplication.type.value = type
                val page = open<ImageToWordFragment> { ImageToWordFragment.start(it, photo.absolutePath) }
                page.showExportDialog(page.requireView())
                idle()
                assertEquals(View.GONE, dialogView(page.childFragmentManager, hidden).visibility)
                dialogView(page.childFragmentManager, shown).performClick()
                return File(waitFor(1000) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("文件路径:") && it.endsWith(ext) } }.removePrefix("文件路径:"))
            }
            val word = export(0, R.id.export_word, R.id.export_excel, "/export.docx").inputStream().use { XWPFDocument(it).allPictures.single().data }
            val excel = export(2, R.id.export_excel, R.id.export_word, "/export.xlsx").inputStream().use { XSSFWorkbook(it).allPictures.single().data }
            for (picture in listOf(word, excel)) BitmapFactory.decodeByteArray(picture, 0, picture.size).run {
                assertEquals(40 to 30, width to height)
                assertTrue(Color.red(getPixel(20, 15)) > 200 && Color.green(getPixel(20, 15)) < 60)
            }

        } finally {
            server.stop(0)
            System.clearProperty(ApiServer.BASE_PROPERTY)
        }
    }
}
