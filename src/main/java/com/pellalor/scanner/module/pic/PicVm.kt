/*
 * Holds the state of a picture-capture page with two tabs. The launch Bundle seeds the selected
 * tab and the tab_and_show flag, and the camera permission is read when the view model is built.
 * Preview, scanning and flash flags start with fixed defaults. Values shared across the app (VIP
 * state, home type, first-picture flag, count) come from MyApplication, so the page can observe
 * them next to its own state.
 */
package com.pellalor.scanner.module.pic

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.module.base.MYBaseViewModel
import permission.PermissionUtils

class PicVm(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val tabTitles = ArrayList<String>().also {
        it.add("拍照识字")
        it.add("word识别")
    }
    /**
     * If the Bundle has no "index_select_pic" key, the index falls back to 0, the first tab.
     */
    val selectedIndex = MutableLiveData<Int>().apply {
        value = bundle.getInt("index_select_pic", 0)
    }

    val showPreview = MutableLiveData(false)


    //是否显示相机tab
    val showCameraTab = MutableLiveData(true)
    /**
     * The initial true is replaced at once by the Bundle value, so the real default is false when
     * "tab_and_show" is absent.
     */
    val tabAndShow = MutableLiveData(true).apply {
        value = bundle.getBoolean("tab_and_show", false)
    }

    //是否获取了相机权限
    var hasCameraPermission = MutableLiveData<Boolean>().apply {
        // Checked once, at construction, so a permission granted later shows up only if code sets
        // this value again.
        value = PermissionUtils.isGranted(
            app,
            Manifest.permission.CAMERA
        )
    }


    //是否正在扫描
    val scanning = MutableLiveData(false)

    //闪光灯模式 0 自动 1 开启 2 关闭
    val flashType = MutableLiveData(2)

    //是否显示闪光灯选项
    val showFlashOptions = MutableLiveData(false)


    /**
     * map { it } wraps the source in a new LiveData that passes each value through unchanged.
     */
    val vipState = MyApplication.getVipState().map { it }
    val homeType: LiveData<Int> = MyApplication.type
    val firstTake: LiveData<Boolean> = MyApplication.isFirstPic
    val countState = MyApplication.countLiveData.map { it }
}
