/*
 * Shows an image in a crop view, lets the user turn it in 90-degree steps with an animation, then
 * crops it, saves it in the background and hands the saved path to a caller-supplied callback. The
 * startWithPath and startWithTwoPaths calls store the callback and open the fragment.
 * bindObservers then loads each new image path into the view and sends crop results to
 * onCropImageComplete. The isRotated flag on the view model blocks new crop requests while a save
 * is running, and applyPending picks whether a result is shown in place or delivered. When
 * MyApplication.type is 1, the first crop is remembered and the second image is loaded, and the
 * next crop merges both.
 */
package com.pellalor.scanner.module.cat_rotion

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import org.koin.core.parameter.parametersOf
import com.welsalia.base.util.ActivityNavigator
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.databinding.FragmentCatRotionBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.pic.PicFragment
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.showInterstitialAd
import com.canhub.cropper.CropImageView
import db.StatusBarHelper
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class CatRotionFragment : MYBaseFragment<FragmentCatRotionBinding, CatRotionVm>() {
    /**
     * The fragment arguments go to the view model as a Koin parameter, so the path extras added by
     * the start functions reach it.
     */
    private val mViewModel: CatRotionVm by viewModel { parametersOf(arguments) }
    override val viewModel: CatRotionVm get() {
        return mViewModel
    }

    companion object {
        const val IMAGE_PATH_KEY = "imagePath"
        const val IMAGE_PATH2_KEY = "imagePath2"
        /**
         * The callback lives in the companion object, so every instance shares it, and each start
         * call replaces it with the latest caller's callback.
         */
        private var successCallback: ((String) -> Unit)? = null

        fun startWithPath(any: Any, imagePath: String, successCallback: ((String) -> Unit)? = null) {
            CatRotionFragment.successCallback = successCallback
            ActivityNavigator.from(any).putExtra(IMAGE_PATH_KEY, imagePath).startFragment(CatRotionFragment::class.java)
        }

        /**
         * Also passes the second path under IMAGE_PATH2_KEY, for the two-image flow.
         */
        fun startWithTwoPaths(any: Any, imagePath: String, imagePath2: String, successCallback: ((String) -> Unit)? = null) {
            CatRotionFragment.successCallback = successCallback
            ActivityNavigator.from(any).putExtra(IMAGE_PATH_KEY, imagePath).putExtra(IMAGE_PATH2_KEY, imagePath2).startFragment(CatRotionFragment::class.java)
        }
    }

    /**
     * Kept at 0, 90, 180 or 270 by animateRotation and passed to saveCatImage, so the saved bitmap
     * matches what the view shows.
     */
    private var rotationAngle: Float = 0f
    /**
     * Set by onApplyClicked and cleared after each successful save, so it affects only the next
     * crop result.
     */
    private var applyPending = false
    var currentImagePath = ""
    val cropView: CropImageView by lazy { binding.picImage }

    private fun onCropImageComplete(cropImageView: CropImageView, result: CropImageView.CropResult) {
        mViewModel.execute {
            // Set inside the background block and reset in both onSuccess and onError, so save and
            // apply taps are refused while this save runs.
            mViewModel.isRotated = true
            FileUtil.saveCatImage(result.bitmap!!, rotationAngle)
        }.onSuccess { imagePath ->
            if (imagePath == null) {
                ToastUtils.show(this@CatRotionFragment, "图片处理失败，请重新裁剪")
            } else {
                // In apply mode the cropped bitmap replaces the view's image after 300 ms, and the
                // callback is not called.
                if (applyPending) {
                    // 延时0.3秒
                    delay(300)
                    binding.picImage.setImageBitmap(result.bitmap)
                } else {
                    // A type of 1 selects the two-image flow, and any other value delivers the
                    // single saved path.
                    val singleFunctionType = MyApplication.type.value
                    if (singleFunctionType == 1) {
                        if (mViewModel.first.value == true) {
                            // 记录第一张裁剪结果，加载第二张图片
                            currentImagePath = imagePath
                            // Loads the second image at full size with no transform, and falls
                            // back to the initial image if decoding fails.
                            mViewModel.execute {
                                val secondImagePath = mViewModel.secondImagePath.value
                                val bitmap = BitmapFactory.decodeFile(secondImagePath)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    null,
                                    false
                                )
                            }.onSuccess { bitmap ->
                                delay(100)
                                binding.picImage.setImageBitmap(bitmap)
                            }.onError {
                                restoreInitialImage()
                            }
                            // Flipped right after the load is scheduled, so the next crop takes
                            // the merge branch.
                            mViewModel.first.value = false
                        } else { // 下一步
                            // 合并两张图片并保存
                            val mergedImagee = FileUtil.mergeImages(
                                listOf(
                                    currentImagePath,
                                    imagePath
                                ), 50
                            )
                            // The callback fires only if both the merge and the cache save return
                            // non-null; otherwise nothing is reported.
                            if (mergedImagee != null) {
                                val path = FileUtil.saveImageToCache(mergedImagee)
                                if (path != null) {
                                    successCallback?.invoke(path)
                                }
                            }
                        }
                    } else {
                        successCallback?.invoke(imagePath)
                    }
                }
            }
            // Both flags reset after every successful run, including one where saveCatImage
            // returned null.
            applyPending = false
            mViewModel.isRotated = false
        }.onError {
            mViewModel.isRotated = false
            ToastUtils.show(this@CatRotionFragment, "图片处理失败，请重新裁剪")
        }
    }

    private fun restoreInitialImage() {
        // Returns without change when there is no path or the file fails to decode, because
        // decodeFile returns null then.
        BitmapFactory.decodeFile(mViewModel.imagePath.value ?: return)?.let { cropView.setImageBitmap(it) }
    }

    fun bindObservers() {
        // Observed with the activity as lifecycle owner, so every new path, such as one from
        // onPickImageClicked, is decoded off the main thread and shown after 100 ms.
        mViewModel.imagePath.observe(requireActivity()) { imagePath ->
            mViewModel.execute {
                val bitmap = BitmapFactory.decodeFile(imagePath)
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, false)
            }.onSuccess { bitmap ->
                delay(100)
                binding.picImage.setImageBitmap(bitmap)
            }.onError {
                restoreInitialImage()
            }
        }
        // croppedImageAsync reports back through this listener, which is the only route into
        // onCropImageComplete.
        binding.picImage.setOnCropImageCompleteListener { cropImageView, result ->
            onCropImageComplete(cropImageView, result)
        }
    }

    fun onSaveClicked(view: View) {
        // The save path leaves applyPending alone, so the result goes to the callback.
        if (mViewModel.isRotated) {
            ToastUtils.show(this, "图片正在处理，请稍等")
            return
        }
        if (mViewModel.imagePath.value != null) {
            binding.picImage.croppedImageAsync()
        }
    }

    fun onApplyClicked(view: View) {
        // The flag is set before the busy check, so it is already true even when the tap is
        // refused.
        applyPending = true
        if (mViewModel.isRotated) {
            ToastUtils.show(this, "图片正在处理，请稍等")
            return
        }
        if (mViewModel.imagePath.value != null) {
            binding.picImage.croppedImageAsync()
        }
    }

    fun onPickImageClicked(view: View) {
        PicFragment.start(requireActivity(), 0, false) {
            // Resets the angle and scale to identity before publishing the path, so the observer
            // loads the new image upright.
            rotationAngle = 0f
            cropView.rotation = 0f
            cropView.scaleX = 1f
            cropView.scaleY = 1f
            mViewModel.imagePath.value = it
        }
    }

    fun onRotateClicked(view: View) {
        animateRotation(false)
    }

    @SuppressLint("ObjectAnimatorBinding", "Recycle")
    fun animateRotation(isRest: Boolean) {
        // Width over height of the view; for example, a 1080 by 1440 view gives 0.75.
        val aspectRatio = cropView.width.toFloat() / cropView.height
        if (isRest) {
            val rotationAnimation = ObjectAnimator.ofFloat(cropView, "rotation", rotationAngle, 0f)
            val scaleXBack = ObjectAnimator.ofFloat(cropView, "scaleX", cropView.scaleX, 1f) // 还原X轴缩放比例
            val scaleYBack = ObjectAnimator.ofFloat(cropView, "scaleY", cropView.scaleY, 1f) // 还原Y轴缩放比例
            val animatorSet = AnimatorSet().apply {
                playTogether(scaleXBack, scaleYBack, rotationAnimation)
                duration = 600
                interpolator = AccelerateDecelerateInterpolator()
            }
            animatorSet.start()
            rotationAngle = 0f
        } else {
            // At 0 or 180 degrees the scale goes from 1 to aspectRatio, and at 90 or 270 from
            // aspectRatio back to 1. With 0.75, the first tap shrinks the view to 0.75 while
            // turning it to 90 degrees, so the turned 1440 side shows as 1080 and fits the width.
            val scaleX = ObjectAnimator.ofFloat(
                cropView, "scaleX", *if (rotationAngle % 180 == 0f) floatArrayOf(1f, aspectRatio) else floatArrayOf(
                    aspectRatio,
                    1f
                )
            )
            val scaleY = ObjectAnimator.ofFloat(
                cropView, "scaleY", *if (rotationAngle % 180 == 0f) floatArrayOf(1f, aspectRatio) else floatArrayOf(
                    aspectRatio,
                    1f
                )
            )
            // Each tap turns the view a further 90 degrees from the current angle; the stored
            // angle is advanced at once, so a second tap during the 600 ms run starts from the
            // new angle.
            val rotationAnimation = ObjectAnimator.ofFloat(cropView, "rotation", rotationAngle, rotationAngle + 90f)
            rotationAngle += 90f
            // After 270 the animation runs to 360, which looks the same as 0, and the stored angle
            // wraps to 0, so the next tap animates from 0 to 90.
            if (rotationAngle >= 360f) rotationAngle = 0f
            val animatorSet = AnimatorSet().apply {
                playTogether(scaleX, scaleY, rotationAnimation)
                duration = 600
                interpolator = AccelerateDecelerateInterpolator()
            }
            animatorSet.start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        // The binding variables are set before bindObservers, so data-bound click handlers and
        // LiveData updates are ready when loading starts.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = mViewModel
        bindObservers()
        // Raises the shared edit-page flag and then asks for the edit-picture interstitial ad once
        // the page is set up.
        MyApplication.editPageShown.value = true
        showInterstitialAd("inter_edit_picture_ad")
    }
}
