/*
 * Groups app-wide helpers in one singleton: clipboard access, file-size text, FileProvider URIs,
 * click throttling, 11-digit number lookup, image picking, sending a file to one of three
 * packages, soft keyboard toggling, vibration and status bar styling. The clipboard and URI
 * helpers get their Context from the Application that appLazy resolves through Koin on first use,
 * so Koin must be started before they run. canClick holds the only mutable state, the time of the
 * last accepted click, which every caller shares. selectImages chains a runtime permission request
 * into the picture picker and returns FileImageBean wrappers. shareFile checks install and network
 * before it sends an ACTION_SEND intent with a granted URI.
 */
package com.pellalor.scanner.commd

import com.luck.picture.lib.basic.PictureSelector
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectMimeType
import com.welsalia.base.util.isAppInstalled
import com.welsalia.common.AhzyApplication
import com.welsalia.permission.PermissionRequester
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.module.util.GlideEngine
import com.xuexiang.xutil.net.NetworkUtils
import db.StatusBarHelper
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.permissions.PermissionChecker
import permission.PermissionUtils
import util.PrefsHelper
import toast.ToastUtils
import java.io.File
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow

object ShareHelper {

    /**
     * Resolved from Koin on first access and cast to AhzyApplication; the cast throws if the
     * registered Application is another type.
     */
    private val appLazy = lazy { org.koin.java.KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication }

    const val QQ_PACKAGE = "com.tencent.mobileqq"
    const val WECHAT_PACKAGE = "com.tencent.mm"
    const val DINGTALK_PACKAGE = "com.alibaba.android.rimet"

    /**
     * shareFile compares these by string equality, so any other value falls through to the zip
     * MIME type.
     */
    const val SHARE_TYPE_ALL = "11111"
    const val SHARE_TYPE_IMAGE = "22222"
    const val SHARE_TYPE_FILE = "33333"

    fun clearClipboard() {
        val clipboard =
            getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            // With no primary clip, the non-null assertion throws and the catch only prints the
            // trace, so nothing is overwritten.
            val clipData = clipboard.primaryClip!!
            clipboard.setPrimaryClip(clipData)
            // Clearing comes from this empty plain-text clip; setting the old clip again just
            // before it leaves the content unchanged.
            val clip = ClipData.newPlainText("", "")
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun copyToClipboard(copyStr: String) {
        val clipboard = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", copyStr)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns the first item's text, or null when there is no clip, the item has no text or the
     * text is empty, so callers need only check for null.
     */
    fun getClipboardText(): String? {
        val clipboard = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var text: String? = null
        if (clipboard.hasPrimaryClip() && (clipboard.primaryClip?.itemCount ?: 0) > 0) {
            text =
                clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            if (TextUtils.isEmpty(text))
                text = null
        }
        return text
    }

    @SuppressLint("DefaultLocale")
    fun formatFileSize(size: Long): String {
        // Zero and negative sizes return early, which also keeps ln away from non-positive input.
        if (size <= 0)
            return "0 B"
        // The log base 1024 of Long.MAX_VALUE is about 6.3, so digitGroups stops at 6 (EB) and
        // never runs past the array.
        val units = arrayOf<String>("B", "KB", "MB", "GB", "TB", "PB", "EB")
        // Truncated log base 1024 picks the unit index, e.g. 1536 gives 1, so the value prints as
        // "1.50 KB".
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt()
        // The format uses the default locale, so the decimal separator may be a comma; 1023 gives
        // index 0 and prints "1023.00 B".
        return String.format(
            "%.2f %s",
            size / 1024.0.pow(digitGroups.toDouble()),
            units[digitGroups]
        )
    }

    fun getApp(): AhzyApplication {
        return appLazy.value
    }

    /**
     * 获取uri
     */
    fun toUri(file: File?): Uri? {
        return if (file != null) {
            // The authority is the package name, so a FileProvider must be declared with exactly
            // that authority; getUriForFile throws IllegalArgumentException for a file outside its
            // configured paths.
            FileProvider.getUriForFile(getApp(), getApp().packageName, file)
        } else {
            null
        }
    }

    /**
     * Shared by every caller, so a click accepted anywhere blocks all other callers for the
     * interval.
     */
    private var lastClickTime = 0L
    private const val CLICK_INTERVAL = 2000

    /**
     * lastClickTime starts at 0, so the first call passes. A call 1500 ms after an accepted click
     * returns false and leaves lastClickTime unchanged, so the window counts from the last
     * accepted click. A call 2001 ms after it passes, while exactly 2000 ms still fails.
     */
    fun canClick(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val interval = curClickTime - lastClickTime
        return if (interval > CLICK_INTERVAL) {
            lastClickTime = curClickTime
            true
        } else {
            false
        }
    }

    fun isMobileNumber(mobile: String?): Boolean {
        // matches needs the whole string, so only a string of exactly 11 digits passes; null gives
        // false.
        return mobile?.matches("(\\b\\d{11}\\b)".toRegex()) ?: false
    }

    fun findMobileIndex(mobile: String?): Int? {
        if (mobile == null) return null
        // find takes the first 11-digit run bounded by word boundaries, so "tel 12345678901" gives
        // 4. A run of 12 digits has no boundary inside it and gives null.
        val p = Pattern.compile("(\\b\\d{11}\\b)")
        val m = p.matcher(mobile)
        return if (m.find()) m.start() else null
    }

    /**
     * 选择图片
     */
    fun selectImages(
        activity: FragmentActivity,
        list: List<FileImageBean> = ArrayList(),//已经选择的图片列表
        maxNum: Int = 5,
        callback: (ArrayList<FileImageBean>) -> Unit
    ): Unit = with(activity) {

        // Once a rejection has been stored, a missing permission ends here with a toast and no new
        // request. Because with is inline, this return leaves selectImages.
        if (PrefsHelper.getBoolean(this, "isSelect")) {
            if (!PermissionUtils.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                ToastUtils.show(this, "权限已被拒绝请手动设置权限")
                return
            }
        }

        // The picker asks this hook for its permissions; it is set on this request's builder below.
        val permissionsInterceptListener = object : OnPermissionsInterceptListener {
            // Whatever the picker asks for, only READ_MEDIA_IMAGES is requested, but the outcome
            // is reported against the picker's own array.
            override fun requestPermission(fragment: Fragment, permissions: Array<String>, call: OnRequestPermissionListener) {
                PermissionRequester.requestPermission(
                    fragment,
                    arrayListOf(Manifest.permission.READ_MEDIA_IMAGES),
                    "为了能够拍摄照片，需要获取存储权限",
                    "您拒绝了权限申请，相关功能将不可用",
                    requestRejectCallback = { call.onCall(permissions, false) },
                ) {
                    call.onCall(permissions, true)
                }
            }

            // Checks the permissions the picker passes against the application context.
            override fun hasPermissions(fragment: Fragment, permissions: Array<String>?): Boolean {
                return PermissionChecker.isCheckSelfPermission(activity.applicationContext, permissions)
            }
        }
        // This request gates the picker. The reject and complete-notify callbacks both store the
        // isSelect flag that the check above reads on later calls, and only the final lambda opens
        // the gallery.
        PermissionRequester.requestPermission(
            this,
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES),
            "权限说明：\n存储权限:获取该权限主要为了让你选择照片后识别内容",
            "拒绝后无法使用",
            requestRejectCallback = {
                PrefsHelper.put(this, "isSelect", true)
                ToastUtils.show(this, "权限已被拒绝请手动设置权限")
            },
            completeNotifyCallback = {
                PrefsHelper.put(this, "isSelect", true)
                ToastUtils.show(this, "权限已被拒绝请手动设置权限")
                false
            },
            {

                // Existing picks go back to the picker as LocalMedia so the gallery opens with
                // them already selected.
                val selectedList1 = ArrayList<LocalMedia>(list.size)
                list.forEach {
                    selectedList1.add(it.localMedia)
                }
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(permissionsInterceptListener)
                    .setSelectedData(selectedList1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(maxNum)
                    .isDisplayCamera(false)
                    .isPageStrategy(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null or empty result returns without calling callback, and
                            // onCancel does nothing, so the caller hears only about a non-empty
                            // selection.
                            if (result.isNullOrEmpty()) return
                            val selectedList = ArrayList<FileImageBean>(result.size)
                            result.forEach {
                                selectedList.add(FileImageBean(it))
                            }
                            callback.invoke(ArrayList(selectedList))

                        }

                        override fun onCancel() {

                        }

                    })
            }
        )
    }

    /**
     * 分享文件
     */
    fun shareFile(
        context: Context,
        uri: Uri,
        packName: String,//分享的包名
        shareType: String = SHARE_TYPE_IMAGE,//11111 全部分享  22222 只有图片  33333 只有文件
        callback: ((Boolean) -> Unit)? = null
    ) {

        // Each install check applies only when packName equals that constant, so any other
        // packName skips these checks.
        if (!context.isAppInstalled(QQ_PACKAGE) && packName == QQ_PACKAGE) {
            callback?.invoke(false)
            ToastUtils.show(context, "QQ没有安装！")
            return
        }
        if (!context.isAppInstalled(WECHAT_PACKAGE) && packName == WECHAT_PACKAGE) {
            callback?.invoke(false)
            ToastUtils.show(context, "微信没有安装！")
            return
        }
        if (!context.isAppInstalled(DINGTALK_PACKAGE) && packName == DINGTALK_PACKAGE) {
            callback?.invoke(false)
            ToastUtils.show(context, "钉钉没有安装！")
            return
        }

        // A network connection is required even though the URI is local; without one, the method
        // reports false through callback and shows a toast.
        if (!NetworkUtils.isNetworkAvailable()) {
            callback?.invoke(false)
            ToastUtils.show(context, "请检查网络连接")
            return
        }

        try {
            val it = Intent()
            // Only the target package is set on the intent. Any packName other than the first two
            // constants, including unknown ones, is sent to DINGTALK_PACKAGE.
            if (packName == QQ_PACKAGE) {
                val comp = ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity")
                it.setPackage(QQ_PACKAGE)
            } else if (packName == WECHAT_PACKAGE) {
                val comp = ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI")
                it.setPackage(WECHAT_PACKAGE)
            } else {
                it.setPackage(DINGTALK_PACKAGE)
            }

            it.action = Intent.ACTION_SEND
            it.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            // Read access is also granted to packName directly, on top of the read flag carried by
            // the intent.
            context.grantUriPermission(
                packName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // SHARE_TYPE_FILE and any unrecognised shareType both get the zip MIME type.
            if (shareType == SHARE_TYPE_ALL) {
                it.type = "*/*"
            } else if (shareType == SHARE_TYPE_IMAGE) {
                it.type = "image/*"
            } else {
                it.type = "application/x-zip-compressed"
            }
            it.putExtra(Intent.EXTRA_STREAM, uri)
            // startActivity throws when nothing in the target package handles the intent, and the
            // catch then reports false. True means only that the intent was started, not that the
            // share finished.
            context.startActivity(it)
            callback?.invoke(true)
        } catch (e: Exception) {
            callback?.invoke(false)
            ToastUtils.show(context, "分享出错!")
        }

    }

    /**
     * 延迟显示或隐藏软键盘
     */
    fun View.showOrHideKey(showOrHide: Boolean) {
        // The toggle runs on the view's UI thread after 200 ms, not at once.
        postDelayed(
            {
                toggleSoftKeyboard(
                    this,
                    showOrHide
                )
            },
            200
        )
    }

    private fun toggleSoftKeyboard(view: View, showSoftKeyboard: Boolean) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //显示或隐藏软键盘
        if (showSoftKeyboard) {
            // Focus comes first because the input method manager shows the keyboard for the
            // focused view.
            view.requestFocus()
            inputMethodManager.showSoftInput(view, 0)
        } else {
            view.clearFocus()
            // Hiding works through the view's window token, so it closes that window's keyboard
            // whichever view has focus.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * 震动
     * @param context 上下文参数
     * @param time 震动时长
     */
    fun vibrate(context: Context, time: Long) {
        // API 31 (S) and later take the default vibrator from VibratorManager; older versions read
        // the vibrator service directly.
        val vibrator: Vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

        // time is in milliseconds. The S branch plays a one-shot effect at default amplitude and
        // older versions use the plain duration call; on a device without a vibrator, neither
        // branch does anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        } else {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(time)
            }
        }
    }

    /**
     * 沉浸式状态栏
     */

    fun setStatusBar(activity: FragmentActivity, color: String = "#000000") {
        StatusBarHelper.setTranslucent(activity)
        StatusBarHelper.setLightMode(activity)
    }

}
