/*
 * A camera screen that shoots a 4:3 JPEG with CameraX, or takes one image from the album, and
 * passes its path to a rotation page and then to a recognition page. start() keeps the success
 * callback in a companion field and launches the fragment with the selected index and the
 * tab-and-show flag, which reach the view model through the arguments. When the permission
 * LiveData turns true, the preview is bound. A shutter tap goes through takePhoto to takePicture,
 * and this fragment receives the result in onImageSaved or onError. Those callbacks use the shared
 * MyApplication.type and isFirstPic values to choose between single-shot and two-shot routing, and
 * they read the file fields that takePhoto sets.
 */
package com.pellalor.scanner.module.pic

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionRequester
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.databinding.FragmentPicBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.image_to_text.ImageToTextFragment
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.PicHelper
import com.pellalor.scanner.module.util.showInterstitialAd
import db.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.PrefsHelper
import toast.ToastUtils
import java.io.File

class PicFragment : MYBaseFragment<FragmentPicBinding, PicVm>(), ImageCapture.OnImageSavedCallback {


    companion object {

        const val INDEX_SELECT_PIC = "index_select_pic"
        const val TAB_AND_SHOW = "tab_and_show"

        /**
         * Lives in the companion, so every instance shares it; each start() call replaces it, even
         * with null. It is only invoked on the non-tab path in onImageSaved.
         */
        private var selectCallback: ((String) -> Unit)? = null

        /**
         * 启动
         * @param any 宿主
         * @param selectIndex  选中的识别类型
         * @param tabAndPicShow  需要点击tab后就拍照并启动对应页面
         * @param successCallback 拍照成功后回调
         */
        fun start(
            any: Any,
            selectIndex: Int = 0,
            tabAndPicShow: Boolean = true,
            successCallback: ((String) -> Unit)? = null
        ) {
            selectCallback = successCallback
            ActivityNavigator.from(any)
                .putExtra(INDEX_SELECT_PIC, selectIndex)
                .putExtra(TAB_AND_SHOW, tabAndPicShow)
                .startFragment(PicFragment::class.java)
        }
    }


    /**
     * Hands the fragment arguments, including the start() extras, to the view model's constructor
     * parameters.
     */
    override val viewModel: PicVm by viewModel { parametersOf(arguments) }
    /**
     * The same instance goes to PicHelper.openCamera for binding and serves takePicture and
     * setFlashMode, so a flash change applies to the bound capture use case.
     */
    private val imageCapture by lazy {
        ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
    }

    private val mainExecutor by lazy {
        ContextCompat.getMainExecutor(requireActivity())
    }
    private lateinit var mPicFile : File
    private lateinit var mPicFile2 : File

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(activity)
        binding.lifecycleOwner = this@PicFragment
        binding.page = this
        binding.vm = viewModel
        // A new camera page starts a two-page scan at its first shot.
        MyApplication.isFirstPic.value = true

        // The preview binds only when the value becomes true, either on start or after a
        // permission grant in requestCameraPermission.
        viewModel.hasCameraPermission.observe(requireActivity()) {
            if (it) {
                bindCameraPreview()
            }
        }
        showInterstitialAd("inter_take_picture_ad")


    }

    override fun onError(exception: ImageCaptureException) {
        viewModel.hideLoading()
        // Turns the shutter back on after a failure; takePhoto refuses new shots while
        // showCameraTab is false.
        viewModel.showCameraTab.value = true
        ToastUtils.show(this, "拍照失败，请重试")
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        viewModel.hideLoading()
        viewModel.showCameraTab.value = true
        // If tabAndShow is false, the page acts as a picker: it returns the path through
        // selectCallback and closes without any recognition step.
        if (viewModel.tabAndShow.value == true) {
            if (MyApplication.type.value != 1) {
                CatRotionFragment.startWithPath(
                    requireActivity(),
                    mPicFile.absolutePath
                ) {
                    ImageToWordFragment.start(
                        requireActivity(),
                        it
                    )
                }
            } else {
                // In two-shot mode (type 1) the first save only turns isFirstPic to false, saved
                // in mPicFile. The second save finds it false, resets it to true and opens the
                // rotation page with both paths. So shots alternate first, second, first.
                if (MyApplication.isFirstPic.value == false) {
                    MyApplication.isFirstPic.value = true
                    CatRotionFragment.startWithTwoPaths(
                        requireActivity(),
                        mPicFile.absolutePath,
                        mPicFile2.absolutePath
                    ) {
                        ImageToWordFragment.start(
                            requireActivity(),
                            it
                        )
                    }
                } else {
                    MyApplication.isFirstPic.value = false
                }
            }
        } else {
            selectCallback?.invoke(mPicFile.absolutePath)
            finishPage()
        }

    }

    private fun bindCameraPreview() {
        PicHelper.openCamera(requireActivity(), binding.previewView.surfaceProvider, imageCapture)
    }

    fun onShutterClick(view: View) {
        if (viewModel.hasCameraPermission.value == true) {
            //拍照
            takePhoto()
        } else {
            //去请求相机权限
            requestCameraPermission()
        }
    }

    /**
     * 0 自动闪光灯
     * 1 开启闪光灯
     * 2 关闭闪光灯
     */
    fun setFlashMode(flashMode: Int) {
        // The flash mode value is also stored as flashType, so the flash icon in the UI tracks the
        // same 0–2 number.
        imageCapture.flashMode = flashMode
        viewModel.flashType.value = flashMode
        viewModel.showFlashOptions.value = false
    }

    fun requestCameraPermission() {
        // Once a denial has stored "isCamera", the dialog is never shown again and every later
        // request ends at this toast.
        if (PrefsHelper.getBoolean(requireActivity(), "isCamera", false)) {
            ToastUtils.show(this, "权限已被拒绝请手动设置存储权限")
            return
        }
        DialogLauncher.showPicDialog(requireActivity()) {
            PermissionRequester.requestPermission(
                this,
                arrayListOf(Manifest.permission.CAMERA),
                "权限说明：\n相机权限:获取该权限主要为了让你拍摄照片后识别内容"
                , "拒绝后无法使用", {
                    PrefsHelper.put(this, "isCamera", true)
                    ToastUtils.show(this, "权限已被拒绝请手动设置权限")
                }, {
                    PrefsHelper.put(this, "isCamera", true)
                    ToastUtils.show(this, "权限已被拒绝请手动设置权限")
                    // This denial handler also records the refusal, then returns false to the
                    // requester.
                    false

                }) {
                // Setting this fires the observer in onActivityCreated, which binds the preview.
                viewModel.hasCameraPermission.value = true
            }
        }
    }

    fun onAlbumClick(view: View) {
        ShareHelper.selectImages(
            requireActivity(),
            maxNum = 1
        ) { result ->
            viewModel.execute {
                // Only the first selected image is saved; a null result from saveSelectImage skips
                // navigation.
                FileUtil.saveSelectImage(requireActivity(), result.first().localMedia)
            }.onSuccess {
                if (it != null) {
                    CatRotionFragment.startWithPath(
                        requireActivity(), it,
                    ) {
                        // Index 0 leads to the text page and any other index to the word page. The
                        // camera path always opens the word page.
                        if (viewModel.selectedIndex.value != 0) {
                            ImageToWordFragment.start(
                                requireActivity(),
                                it
                            )
                        } else {
                            ImageToTextFragment.launch(requireActivity(),it)
                        }

                    }
                }

            }

        }

    }

    /**
     * 点击闪光灯按钮
     */
    fun onFlashToggleClick(view: View) {
        // Expects showFlashOptions to be non-null; a null value would throw here.
        viewModel.showFlashOptions.value = !viewModel.showFlashOptions.value!!
    }

    private fun takePhoto() {
        // showCameraTab doubles as a busy flag: false means a capture is still pending, so a
        // second tap only shows the wait toast.
        if (viewModel.showCameraTab.value == false) {
            ToastUtils.show(this, "请稍等...")
            return
        } else {
            viewModel.showCameraTab.value = false
        }
        // The file name is the current millisecond timestamp, so each shot gets a new JPEG under
        // FileUtil.mRootPath.
        val file = File(
            FileUtil.mRootPath,
            "${System.currentTimeMillis()}.jpg"
        )
        viewModel.showLoading()

        val outputFileOptions = ImageCapture.OutputFileOptions
            .Builder(file)
            .build()

        imageCapture.takePicture(
            outputFileOptions,
            mainExecutor,
            this
        )
        // The file fields are set after takePicture. The result is posted to the main executor, so
        // it runs only after this main-thread click handler returns and these fields are already
        // assigned.
        if (MyApplication.type.value != 1) {
            mPicFile = file
        } else {
            if (MyApplication.isFirstPic.value == true) {
                mPicFile = file
            } else {
                mPicFile2 = file
            }
        }

    }
}
