/*
 * Wraps a permission request with a stored flag that decides whether to ask at all. The flag
 * starts out true, the first two request callbacks clear it and the third sets it again, so once
 * it is cleared requestPermissionsEx asks again only if storage read and write are already
 * granted. Before asking, it builds a Chinese explanation of the requested permissions and hands
 * it to PermissionRequester with a fixed prompt and the three callbacks.
 */
package com.pellalor.scanner.commd

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester
import util.PrefsHelper
import toast.ToastUtils
import permission.PermissionUtils

object PermissionHelper {

    const val PREF_KEY_OPEN_FLAG = "open_xxooxxoo"

    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * 设置开启启动标示
     */
    private fun setOpenFlag (context: Context, open: Boolean) {
        PrefsHelper.put(context, PREF_KEY_OPEN_FLAG, open)
    }

    /**
     * Appends one sentence per recognised permission in list order and adds nothing for others;
     * listing both READ and WRITE storage appends the storage sentence twice.
     */
    private fun buildRationaleMessage(permissions: List<String>): String {
        val des = StringBuilder("权限须知：" + "\n")
        for (p in permissions) {
            when (p) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> des.append("定位权限：将会使用您的GPS获取您的位置以供使用相关功能、")

                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> des.append("存储权限：将会读取您的手机设备以供相关功能使用、")

                Manifest.permission.BODY_SENSORS -> des.append("传感器权限：将会使用您的传感器以供使用相关功能、")

                Manifest.permission.CAMERA -> des.append("相机权限：将会使用您的手机摄像头以供拍照或者录视频，方便您在相关功能使用、")

                Manifest.permission.RECORD_AUDIO -> des.append("录音权限：将会使用您的手机麦克风以供您在使用相关功能时录取声音、")
            }
        }
        return des.toString()
    }

    private fun checkPermissionGranted(context: Context): Boolean? {
        // The flag defaults to true when unset, so the first request passes this check whatever
        // the grant state.
        var hasGranted = (PrefsHelper.getBoolean(context, PREF_KEY_OPEN_FLAG, true)
                || PermissionUtils.isGranted(context, REQUIRED_PERMISSIONS.asList()))


        if (!hasGranted) {
            ToastUtils.show(context, "权限已被拒绝，请手动授予存储权限。")
        }

        // Returns true or null, never false, and the caller only tests against null.
        return if (hasGranted) true else null
    }

    fun FragmentActivity.requestPermissionsEx(
        permissions: List<String>,
        callSuccess: () -> Unit = {},
        callFail: () -> Unit = {},
    ) {
        // After a refusal, once the flag is cleared and storage is not granted, nothing is
        // requested and the fail callback runs.
        if (checkPermissionGranted(this) != null) {
            PermissionRequester.requestPermission(this, permissions.toList(),
                buildRationaleMessage(permissions),
                "请同意相关权限，否则无法正常使用",
                {
                    // The first two callbacks both clear the flag, sending later calls through the
                    // granted-storage check.
                    setOpenFlag(this, false)
                    ToastUtils.show(this, "拒绝将无法正常使用该功能")
                    callFail()
                },
                {
                    setOpenFlag(this, false)
                    false
                },
                {
                    // Setting the flag back to true before callSuccess lets later calls request
                    // again without storage already being granted.
                    setOpenFlag(this, true)
                    callSuccess()
                }
            )
        } else {
            callFail()
        }
    }
}
