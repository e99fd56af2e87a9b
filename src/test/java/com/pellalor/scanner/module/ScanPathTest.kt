/*
 * Drives the home tab's scan tools end to end under Robolectric: sign-in and free-use gating,
 * camera permission prompts, two-shot scans, album picks, cropping and rotating, and the result
 * page's history record and exports. Each page opens from the intent popped off the starting
 * activity's shadow and is built in FragmentHostActivity; views are found by fixed child indices
 * or exact text. ShadowImageCapture turns each shot into a copy of a prepared JPEG. Static app
 * state carries between tests, so @Before resets it and each test sets the free-use count it
 * needs.
 */
package com.pellalor.scanner.module

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.pic.PicFragment
import com.pellalor.scanner.await
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSessionStore
import standin.server.ApiServer
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

/** The home tab's scan tools, the camera and album page, crop, and the scan result. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImageCapture::class])
class ScanPathTest {
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * MyApplication.type and the signed-in user outlive a test, so each test starts with type 0
     * and no user.
     */
    @Before
    fun reset() {
        MyApplication.type.value = 0
        UserSessionStore.removeUser(app) // the signed-in user is cached for the process
    }

    /**
     * Runs only tasks already due, without moving the looper clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page the last start call from [from] opened, in the app's fragment host; null when none. */
    private fun opened(from: Activity): Fragment? {
        // nextStartedActivity removes the intent it returns, so each start is seen once.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        // A start without the fragment extra is not a hosted page and counts as nothing opened.
        if (intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) == null) return null
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().fragment.also { idle() }
    }

    /**
     * Dialogs are shown under CommonBindDialog's class name as tag in the given manager;
     * requireView throws if the dialog has no view yet.
     */
    private fun dialogView(fm: FragmentManager, id: Int): View =
        (fm.findFragmentByTag(CommonBindDialog::class.java.name) as DialogFragment).requireView().findViewById(id)

    /**
     * Signed out with one free use: the tool first opens the sign-in page, and only after signing
     * in does the camera page open, carrying the tool's index. Granting the camera through both
     * prompts then starts CameraX and removes the permission prompt.
     */
    @Test
    fun scanToolAsksSignInThenAFreeUseThenOpensTheCamera() {
        MyApplication.countLiveData.value = 1
        val main = startToMain()
        tap(scanTool(main, 2))
        // The theme is set before setup so the page's views are created under an AppCompat theme.
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, shadowOf(main).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()
        tap((login.get().binding.root as ViewGroup).getChildAt(1)) // the first channel signs in
        login.destroy()
        val pic = host(shadowOf(main).nextStartedActivity)
        assertEquals(2, pic.intent.getIntExtra(PicFragment.INDEX_SELECT_PIC, -1))
        assertEquals(2, MyApplication.type.value)

        tap(pic.textView("开启相机权限"))
        tap(dialogView(pic.supportFragmentManager, R.id.action))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Robolectric shows no system prompt, so the grant is made here and the result is
        // delivered by hand with the request the page made.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the system's dialog
        val asked = shadowOf(pic).lastRequestedPermission
        pic.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await(Duration.ofMillis(50)) { ProcessCameraProvider.getInstance(pic).takeIf { it.isDone }?.get() } // CameraX starts from the manifest's config
        assertFalse("开启相机权限" in visibleTexts(pic.window.decorView))
        assertFalse(pic.hint.isShown) // the two-page hint shows only for type 1
    }

    /**
     * Tool 1 takes two shots per scan: the first only changes the hint, and the second opens the
     * crop page with both files. The inner loop shows the page resets to the first shot; the outer
     * one reopens the page from the main screen.
     */
    @Test
    fun twoPageScansInARowEachTakeTwoShots() {
        signedInWithAFreeUse()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // frame is lateinit, so it must be set before the first shutter tap.
        ShadowImageCapture.frame = drawnImage("frame.jpg", 40, 30)
        val main = startToMain()
        repeat(2) {
            tap(scanTool(main, 1))
            val pic = host(shadowOf(main).nextStartedActivity)
            repeat(2) { // back on the same camera page, the next scan starts again with the first shot
                assertEquals("请将人像面对准线框" to true, pic.hint.text to pic.hint.isShown)
                tap(pic.shutter)
                assertNull(shadowOf(pic).nextStartedActivity)
                assertEquals("请将国徽面对准线框", pic.hint.text)
                tap(pic.shutter)
                val crop = shadowOf(pic).nextStartedActivity
                assertEquals(CatRotionFragment::class.java.name, crop.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
                val shots = listOf(CatRotionFragment.IMAGE_PATH_KEY, CatRotionFragment.IMAGE_PATH2_KEY).map { File(crop.getStringExtra(it)!!) }
                // Two different paths, so the second shot doesn't overwrite the first.
                assertEquals(2, shots.distinct().size)
                // Both equal the frame because ShadowImageCapture copies it for each shot.
                shots.forEach { assertArrayEquals(ShadowImageCapture.frame.readBytes(), it.readBytes()) }
            }
            pic.finish()
        }
    }

    /**
     * Signed in with zero free uses, the tool opens nothing.
     */
    @Test
    fun noFreeUseLeftKeepsTheCameraClosed() {
        AhzyLoginViewModel(app).login()
        MyApplication.countLiveData.value = 0
        val main = startToMain()

        tap(scanTool(main, 0))
        assertNull(shadowOf(main).nextStartedActivity) // neither sign-in nor camera
    }

    /**
     * Without camera permission, the first shutter tap leads through the app's dialog to a prompt,
     * and refusing it shows one toast. A second tap asks nothing more and only shows a toast with
     * a different message.
     */
    @Test
    fun refusedCameraPermissionIsAskedOnceThenOnlyToasted() {
        signedInWithAFreeUse()
        val main = startToMain()
        tap(scanTool(main, 0))
        val pic = host(shadowOf(main).nextStartedActivity)
        tap(pic.shutter)
        tap(dialogView(pic.supportFragmentManager, R.id.action))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("权限已被拒绝请手动设置权限", ShadowToast.getTextOfLatestToast())

        tap(pic.shutter)
        assertEquals("权限已被拒绝请手动设置存储权限", ShadowToast.getTextOfLatestToast())
        assertNull(opened(pic))
    }

    /**
     * An empty pick opens nothing. A picked photo is copied for cropping, turned twice and
     * confirmed into the result page, which records the scan, spends the free use and exports the
     * picture to the gallery.
     */
    @Test
    fun albumPickIsCroppedRecordedAndExportedToTheGalleryWhileAnEmptyPickOpensNothing() {
        signedInWithAFreeUse()
        // Granted ahead, so no permission prompt stands between the album control and the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = startToMain()
        tap(scanTool(main, 2))
        val pic = host(shadowOf(main).nextStartedActivity)
        val picked = openAlbum(pic)

        // The picker reporting no media starts no page.
        picked.onResult(arrayListOf())
        idle()
        assertNull(shadowOf(pic).nextStartedActivity)

        val photo = drawnImage("album.jpg", 40, 30)
        val crop = pick(pic, picked, photo)
        val copy = File(crop.intent.getStringExtra(CatRotionFragment.IMAGE_PATH_KEY)!!)
        // The crop page works on a copy under select_image, byte for byte the same.
        assertTrue(copy.absolutePath.contains("/select_image/"))
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        val rotate = crop.textView("旋转")
        assertTrue(rotate.isShown && rotate.width > 0)
        rotate.performClick()
        rotate.performClick() // a second tap within the first turn's 600 ms
        // One second of looper time lets both turns finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Both taps take effect, leaving the picture at 180 degrees.
        assertEquals(180f, (crop.fragment as CatRotionFragment).binding.picImage.rotation)

        tap(crop.textView("确定"))
        // The result page starts after background work, so it is polled in 50 ms looper steps.
        val result = await(Duration.ofMillis(50)) { shadowOf(pic).nextStartedActivity }
        assertEquals(ImageToWordFragment::class.java.name, result.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        val saved = File(result.getStringExtra(ImageToWordFragment.IMAGE_TEXT_PATH_KEY)!!)
        assertTrue(saved.absolutePath.contains("/cat_image/") && saved.length() > 0)

        // the result page records the scan, spends the free use and exports the picture to the gallery
        val page = host(result)
        // The scan-history row is found by the saved file's path and titled with its name.
        assertEquals(saved.name, LitePal.where("path = ?", saved.absolutePath).findFirst(ScanHistoryDataBean::class.java)!!.title)
        // The single free use is spent: 1 becomes 0.
        assertEquals(0, MyApplication.countLiveData.value)
        tap(page.textView("导出"))
        tap(dialogView(page.fragment!!.childFragmentManager, R.id.export_image))
        // Polled until the success toast appears; earlier toasts are ignored.
        val toast = await(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("导出图片成功") } }
        // The exported copy keeps the saved file's name in the Pictures folder.
        assertTrue(toast.endsWith("/Pictures/${saved.name}"))
    }

    /**
     * Word comes from a camera scan with tool 0 and Excel from an album scan with tool 2. Each
     * export dialog shows only its own format, and each document holds exactly one picture that is
     * still mostly red.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the conversion server reads the uploaded JPEG
    fun wordAndExcelExportsHoldThePicture() {
        val server = ApiServer.start(0)
        try {
            signedInWithAFreeUse()
            // Two free uses, one for each scan.
            MyApplication.countLiveData.value = 2
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            ShadowImageCapture.frame = drawnImage("export.jpg", 40, 30)
            val main = startToMain()
            /** Crops the scan at full size and exports its result page's picture as [shown]; the picture inside. */
            fun export(pic: FragmentHostActivity, crop: FragmentHostActivity, shown: Int, hidden: Int, ext: String): ByteArray {
                tap(crop.textView("确定"))
                val page = host(await(Duration.ofMillis(50)) { shadowOf(pic).nextStartedActivity })
                tap(page.textView("导出"))
                val dialogs = page.fragment!!.childFragmentManager
                // The other format's button is hidden for this tool.
                assertEquals(View.GONE, dialogView(dialogs, hidden).visibility)
                tap(dialogView(dialogs, shown))
                // The toast carries the path after the prefix, and the extension picks out this
                // export's toast.
                val file = File(await(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("文件路径:") && it.endsWith(ext) } }.removePrefix("文件路径:"))
                // Closed so the next tool opens a fresh camera page.
                pic.finish()
                // single() throws unless the document holds exactly one picture.
                return file.inputStream().use { if (ext == ".docx") XWPFDocument(it).allPictures.single().data else XSSFWorkbook(it).allPictures.single().data }
            }
            // Word: a single-image scan (tool 0) from the camera
            tap(scanTool(main, 0))
            var pic = host(shadowOf(main).nextStartedActivity)
            tap(pic.shutter)
            val word = export(pic, host(shadowOf(pic).nextStartedActivity), R.id.export_word, R.id.export_excel, ".docx")
            // Excel: a table scan (tool 2) from the album
            tap(scanTool(main, 2))
            pic = host(shadowOf(main).nextStartedActivity)
            val excel = export(pic, pick(pic, openAlbum(pic), ShadowImageCapture.frame), R.id.export_excel, R.id.export_word, ".xlsx")
            for (picture in listOf(word, excel)) BitmapFactory.decodeByteArray(picture, 0, picture.size).run {
                // From a 40 × 30 source, bounds of 20..40 by 15..30 let the crop frame trim it.
                assertTrue(width in 20..40 && height in 15..30) // the crop frame keeps the picture or a part of it
                // Thresholds are used rather than exact values, since JPEG compression shifts the
                // red slightly.
                assertTrue(Color.red(getPixel(width / 2, height / 2)) > 200 && Color.green(getPixel(width / 2, height / 2)) < 60)
            }
        } finally {
            server.stop(0)
            // Cleared so the property doesn't carry into later tests in the same JVM.
            System.clearProperty(ApiServer.BASE_PROPERTY)
        }
    }
}

/** Robolectric's camera hands CameraX no frame: a shot is the test's own [frame], saved where the page asks. */
@Implements(value = ImageCapture::class, isInAndroidSdk = false)
class ShadowImageCapture {
    /**
     * One frame for all instances; tests set it before the shutter is tapped.
     */
    companion object {
        lateinit var frame: File
    }

    /**
     * Replaces CameraX's capture: the frame is copied to the output file the page asked for,
     * overwriting any earlier shot there.
     */
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val shot = frame.copyTo(options.file!!, overwrite = true)
        // onImageSaved runs on the executor the caller passed, as the page expects from CameraX.
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(shot))) }
    }
}

/** A red JPEG of [width] x [height] in the cache folder. */
internal fun drawnImage(name: String, width: Int, height: Int) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
    // A red bitmap, compressed at JPEG quality 90 into the file.
    outputStream().use {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
}

/** Signed in and one free use, by the test's own calls. */
internal fun signedInWithAFreeUse() {
    AhzyLoginViewModel(RuntimeEnvironment.getApplication()).login()
    MyApplication.countLiveData.value = 1
}

/**
 * findViewsWithText matches case-insensitive substrings, so this keeps the one exact match;
 * single() throws on none or several.
 */
internal fun Activity.textView(text: String): View = ArrayList<View>()
    .also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    .single { (it as TextView).text.toString() == text }

/** The home tab's scan tool [type] (0..3) of the main screen. */
internal fun scanTool(main: MainActivity, type: Int): View {
    val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView() as ViewGroup
    // Tools sit from index 1 of that row: type 0 is child 1 and type 3 is child 4.
    return ((home.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1 + type)
}

/** The page that [intent] starts in the app's fragment host. */
internal fun host(intent: Intent): FragmentHostActivity =
    Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

internal val FragmentHostActivity.shutter: View get() = (fragment as PicFragment).binding.bottomBar.getChildAt(0)

/**
 * Found by child index: the root's first child, then its second child, then that one's second
 * child.
 */
internal val FragmentHostActivity.hint: TextView get() = ((fragment as PicFragment).binding.root as ViewGroup)
    .let { ((it.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1) as TextView }

/** Taps the camera page's album control; the picker's page opens; returns where the picker hands its pick. */
internal fun openAlbum(pic: FragmentHostActivity): OnResultCallbackListener<LocalMedia> {
    // the picker drops calls within 600 ms of boot or of its last call, by a clock that starts over with each test
    ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
    // One second of looper time passes the 600 ms window after the reset.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    tap(pic.textView("相册"))
    val picker = shadowOf(pic).nextStartedActivity
    assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component?.className)
    assertTrue(pic.packageManager.resolveActivity(picker, 0) != null) // declared in the manifest
    // The picker keeps its result listener in its shared config, and the test calls it in place of
    // the picker page.
    return SelectorProviders.getInstance().selectorConfig.onResultCallListener
}

/** The picker hands [photo] on: the crop page that opens. */
internal fun pick(pic: FragmentHostActivity, picked: OnResultCallbackListener<LocalMedia>, photo: File): FragmentHostActivity {
    // Hands the photo on as the picker would, as a single media entry.
    picked.onResult(arrayListOf(LocalMedia.generateLocalMedia(pic, photo.absolutePath)))
    var crop: Intent? = null
    // Up to 200 rounds of 50 ms looper time, each followed by a 10 ms real sleep that gives
    // background work time to finish.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        crop = crop ?: shadowOf(pic).nextStartedActivity
        // The crop page gets 500 ms more looper time to settle before it is returned.
        if (crop != null) return host(crop!!).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        Thread.sleep(10)
    }
    throw AssertionError("no crop page")
}
