// Replaces the maker's permission helper: an explanation dialog, then the runtime request; a
// permanent denial the caller does not handle ends in a dialog that opens the app's settings.
package com.welsalia.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequester {
    private val nextKey = AtomicInteger()

    fun requestPermission(
        fragment: Fragment,
        permissions: List<String>,
        tip: String,
        refuseTip: String,
        requestRejectCallback: (() -> Unit)? = null,
        completeNotifyCallback: (() -> Boolean)? = null,
        onGranted: () -> Unit,
    ) = requestPermission(fragment.requireActivity(), permissions, tip, refuseTip, requestRejectCallback, completeNotifyCallback, onGranted)

    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        tip: String,
        refuseTip: String,
        requestRejectCallback: (() -> Unit)? = null,
        completeNotifyCallback: (() -> Boolean)? = null,
        onGranted: () -> Unit,
    ) {
        if (permissions.all { isGranted(activity, it) }) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(tip)
            .setCancelable(false)
            .setNegativeButton("拒绝") { _, _ -> requestRejectCallback?.invoke() }
            .setPositiveButton("同意") { _, _ ->
                launch(activity, permissions) {
                    val denied = permissions.filterNot { p -> isGranted(activity, p) }
                    when {
                        denied.isEmpty() -> onGranted()
                        completeNotifyCallback != null &&
                            denied.none { p -> ActivityCompat.shouldShowRequestPermissionRationale(activity, p) } ->
                            if (!completeNotifyCallback()) showSettingsDialog(activity, refuseTip)
                        else -> requestRejectCallback?.invoke()
                    }
                }
            }
            .show()
    }

    private fun isGranted(activity: FragmentActivity, permission: String): Boolean =
        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }

    /** All-files access is granted on a settings page, the others through the runtime request. */
    private fun launch(activity: FragmentActivity, permissions: List<String>, onResult: () -> Unit) {
        val key = "permission_requester_" + nextKey.incrementAndGet()
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE in permissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
                launcher.unregister()
                onResult()
            }
            launcher.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
        } else {
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
                launcher.unregister()
                onResult()
            }
            launcher.launch(permissions.toTypedArray())
        }
    }

    private fun showSettingsDialog(activity: FragmentActivity, refuseTip: String) {
        AlertDialog.Builder(activity)
            .setMessage(refuseTip)
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                )
            }
            .show()
    }
}
