/*
 * Handles the camera permission request and CameraX setup. The permission helper runs its success
 * callback only when CAMERA is fully granted and otherwise shows a toast. openCamera binds a 16:9
 * back-camera preview and the caller's ImageCapture to the activity's lifecycle once the camera
 * provider is ready.
 */
package com.pellalor.scanner.module.util

import android.Manifest
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import timber.log.Timber
import toast.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PicHelper {


    private fun requestPermission(fragment: Fragment, success: () -> Unit) {
        XXPermissions.with(fragment).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant counts as failure, so success runs only when allGranted is true.
                if (allGranted.not()) ToastUtils.show(fragment, "需要同意相机权限")
                else success()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // After "don't ask again" the system dialog cannot reappear, so the app's
                // permission settings page is opened instead.
                if (doNotAskAgain) {
                    ToastUtils.show(fragment, "被永久拒绝授权，请手动授予相机权限")
                    XXPermissions.startPermissionActivity(fragment, permissions)
                } else {
                    ToastUtils.show(fragment, "获取相机权限失败")
                }
            }
        })
    }

    fun openCamera(
        context: FragmentActivity,
        surfaceProvider: Preview.SurfaceProvider,
        imageCapture: ImageCapture
    ) {
        val processCameraProvider = ProcessCameraProvider.getInstance(context)
        // The provider comes back as a future; this listener runs on the main thread after it
        // resolves, so get() does not block.
        processCameraProvider.addListener({
            val cameraProvider = processCameraProvider.get()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
            preview.setSurfaceProvider(surfaceProvider)
            try {
                // Clears earlier bindings so that repeated calls rebind cleanly instead of
                // clashing with use cases that are already bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    context,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                // Binding failures are only logged and are not reported to the caller.
                Timber.e(e, "Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
