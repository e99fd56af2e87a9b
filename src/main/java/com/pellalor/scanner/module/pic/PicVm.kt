package com.pellalor.scanner.module.pic

import android.Manifest
import android.app.Application
import android.os.Bundle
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
    val selectedIndex = MutableLiveData<Int>().apply {
        // Starts on the tab index passed in "index_select_pic", or the first tab (0) when the key
        // is absent.
        value = bundle.getInt("index_select_pic", 0)
    }

    val showPreview = MutableLiveData(false)


    //是否显示相机tab
    val showCameraTab = MutableLiveData(true)
    /**
     * The initial true is overwritten straight away, so the value comes from "tab_and_show" and
     * defaults to false.
     */
    val tabAndShow = MutableLiveData(true).apply {
        value = bundle.getBoolean("tab_and_show", false)
    }

    //是否获取了相机权限
    var hasCameraPermission = MutableLiveData<Boolean>().apply {
        value = PermissionUtils.hasPermission(
            app,
            Manifest.permission.CAMERA
        )
    }


    //是否正在扫描
    val scanning = MutableLiveData(false)

    //控制底部pageSheet页面
    val pageIndex = MutableLiveData(2)


    /**
     * The identity map exposes the application-wide states as read-only LiveData, so this model
     * cannot write to them.
     */
    val vipState = MyApplication.getVipState().map { it }
    val countState = MyApplication.countLiveData.map { it }
}
