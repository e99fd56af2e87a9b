/*
 * Shows a list of picked images in a ViewPager2 and lets the user add, delete, beautify, cut out,
 * watermark and export them. The view model's images LiveData is the shared state. Handlers change
 * that same list object and then assign it back, which triggers the observer that resubmits the
 * pages. Slow work runs inside mViewModel.execute, and the results are applied in onSuccess,
 * usually followed by notifyItemChanged on the edited page. Leaving, by back press or
 * deleteAllAndFinish, deletes the local files first and then closes.
 */
package com.pellalor.scanner.module.image_edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ActivityStack
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.databinding.FragmentImageEditBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment
import com.pellalor.scanner.module.pic.PicFragment
import com.pellalor.scanner.module.util.FileUtil
import db.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import com.watermark.androidwm_light.WatermarkBuilder
import com.watermark.androidwm_light.bean.WatermarkText

class ImageEditFragment : MYBaseFragment<FragmentImageEditBinding, ImageEditVm>() {

    /**
     * The fragment arguments go to the view model as a Koin parameter; launch puts the selected
     * list in them under SELECT_IMAGE_KEY.
     */
    private val mViewModel: ImageEditVm by viewModel { parametersOf(arguments) }
    override val viewModel get() = mViewModel

    private val imageAdapter by lazy {
        object : CommonAdapter<FileImageBean>(ListHelper.getItemCallback(), 2) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_image
        }
    }

    private fun setupPager() {
        binding.viewPager.adapter = imageAdapter
        // Observed with the activity as lifecycle owner. A copy of the list is submitted because
        // handlers change and re-post the same list object. Every change resets the counter to
        // page one, so a list of 3 shows "1/3".
        mViewModel.images.observe(requireActivity()) { list ->
            imageAdapter.submitList(list.toList())
            mViewModel.pageText.value = "1/${list.size}"
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the second page of 4 shows "2/4".
                mViewModel.pageText.value = "${position+1}/${getPageCount()}"
            }
        })
    }

    override fun isToolbarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(activity)
        StatusBarHelper.setLightMode(activity)
        binding.apply {
            this.vm = mViewModel
            this.page = this@ImageEditFragment
            this.lifecycleOwner = this@ImageEditFragment
        }
        setupPager()
    }

    /**
     * Deletes the local files of every image, then finishes whether the deletion succeeded or
     * threw.
     */
    override fun deleteAllAndFinish() {
        mViewModel.execute {
            val value = mViewModel.images.value
            FileUtil.deleteLocalPath(value)
        }.onSuccess {
            super.deleteAllAndFinish()
        }.onError {
            //报异常兜底
            super.deleteAllAndFinish()
        }
    }

    /**
     * Returns true so the press counts as handled here; the activity closes only after the file
     * cleanup runs.
     */
    override fun handleBackPress(fromBar: Boolean): Boolean {
        mViewModel.execute {
            val value = mViewModel.images.value
            FileUtil.deleteLocalPath(value)
        }.onSuccess {
            requireActivity().finish()
        }.onError {
            //报异常兜底
            requireActivity().finish()
        }
        return true
    }

    /**
     * 图片添加
     */
    fun onAddImageClick(view: View) {
        // A null list becomes a new empty list that is not stored until a selection succeeds. With
        // 5 images already present, it shows a toast and returns.
        val images = (mViewModel.images.value ?: mutableListOf<FileImageBean>()).run {
            if (size<5) this
            else {
                ToastUtils.show(this@ImageEditFragment, "最多添加5张照片哦")
                return
            }
        }
        // The saved list replaces the current contents entirely before it is re-posted. The pager
        // then targets index images.size, one past the last page, which ViewPager2 clamps to the
        // last page.
        ShareHelper.selectImages(requireActivity(), images) { list ->
            mViewModel.execute {
                FileUtil.saveImageList(list, requireActivity())
            }.onSuccess {
                if (it != null) {
                    images.clear()
                    images.addAll(it)
                    mViewModel.images.value = images
                    scrollToPage(images.size)
                }
            }
        }
    }

    /**
     * Rebuilt on each access so it uses the current notice text: centred, rotated by -30 degrees,
     * and tiled by setTileMode below.
     */
    private val watermarkText: WatermarkText
        get() = WatermarkText(mViewModel.notice.value)
            .setPositionX(0.5).setPositionY(0.5).setTextColor(Color.parseColor("#B4BDCA")).setTextAlpha(150)
            .setRotation(-30.0).setTextSize(50.0)

    fun addWatermark(fileImageBean: FileImageBean, currentItem: Int) {
        // With no notice text set, nothing is decoded and only a toast is shown.
        mViewModel.notice.value ?: run {
            ToastUtils.show(this, "请输入水印照片")
            return
        }
        val localMedia = fileImageBean.localMedia
        mViewModel.execute {
            // When isCut is true the file at cutPath is decoded instead of the original path.
            val bitmap = if (localMedia.isCut)
                BitmapFactory.decodeFile(localMedia.cutPath)
            else
                BitmapFactory.decodeFile(localMedia.path)
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, false)
            val apply = WatermarkBuilder
                .create(context, bitmap)
                .loadWatermarkText(watermarkText)
                .setTileMode(true)
                .watermark
            // This output image is the result; a null output is skipped quietly in onSuccess.
            val bitmap1 = apply.outputImage
            bitmap1
        }.onSuccess { bitmap1 ->
            bitmap1?.also {
                //有图片，保存图片
                val path = FileUtil.saveWeakImage(it)
                // The text is also kept in customData so later edits in onPicEditClick and
                // onCatRotionClick can reapply the same watermark.
                localMedia.watermarkPath = path
                localMedia.customData = mViewModel.notice.value
                imageAdapter.notifyItemChanged(currentItem)
            }
        }.onError {
            //异常处理
            ToastUtils.show(this@ImageEditFragment, "设置错误")
        }
    }


    /**
     * 美化功能
     */
    fun onPicEditClick(view: View) {
        // A missing list shows a retry toast instead of opening the editor.
        val images = mViewModel.images.value ?: run {
            ToastUtils.show(this, "请重试")
            return
        }
        val currentItem = binding.viewPager.currentItem
        val fileImageBean = images[currentItem]
        PicFragment.start(requireActivity(), 0, false) {
            fileImageBean.localMedia.run {
                // The returned path replaces the image and discards any cut result, so the next
                // decode uses the new path.
                isCut = false
                cutPath = null
                path = it
            }
            // An image that was watermarked before gets its stored text put back into notice and
            // watermarked again; otherwise the page is just redrawn.
            if (fileImageBean.localMedia.isWatermarkPath && fileImageBean.localMedia.customData != null) {
                /**
                 * 添加水印
                 */
                mViewModel.notice.value = fileImageBean.localMedia.customData
                addWatermark(fileImageBean, currentItem)
            } else {
                imageAdapter.notifyItemChanged(currentItem)
            }
        }
    }


    /**
     * 抠图功能
     */
    fun onCatRotionClick(view: View) {
        val images = mViewModel.images.value ?: run {
            ToastUtils.show(this, "请重试")
            return
        }
        val currentItem = binding.viewPager.currentItem
        val fileImageBean = images[currentItem]
        // The cut-out always starts from the original path, not from an earlier cutPath.
        CatRotionFragment.startWithPath(
            requireActivity(),
            fileImageBean.localMedia.path
        ) {
            // The cut-out screen is closed first, then the result is stored as cutPath with isCut
            // set.
            ActivityStack.finish(CatRotionFragment::class.java)
            fileImageBean.localMedia.run {
                isCut = true
                cutPath = it
            }
            if (fileImageBean.localMedia.isWatermarkPath && fileImageBean.localMedia.customData != null) {
                /**
                 * 添加水印
                 */
                mViewModel.notice.value = fileImageBean.localMedia.customData
                addWatermark(fileImageBean, currentItem)
            } else {
                imageAdapter.notifyItemChanged(currentItem)
            }
        }
    }

    companion object {
        /**
         * Passes the list as an extra, which reaches the view model through the fragment
         * arguments.
         */
        fun launch(any: Any, selectImage: ArrayList<FileImageBean>) {
            ActivityNavigator
                .from(any)
                .putExtra(
                    SELECT_IMAGE_KEY,
                    selectImage
                )
                .startFragment(ImageEditFragment::class.java)
        }

        const val SELECT_IMAGE_KEY = "select_image"
    }

    fun scrollToPage(pos: Int) {
        // Delayed by 100 ms, and also used right after the list is replaced.
        binding.viewPager.postDelayed({
            binding.viewPager.setCurrentItem(pos, true)
        },100)
    }

    /**
     * 功能：删除当前照片
     */
    fun onDeleteImageClick(view: View) {
        val images = mViewModel.images.value ?: return
        // At least one image must remain, so deleting the last one is refused with a toast.
        if (images.size == 1) {
            ToastUtils.show(this, "不能全部都删除哦！")
            return
        }
        val currentItem = binding.viewPager.currentItem
        // The index is read before the background work, and the same index is removed afterwards.
        // Re-posting the list resets the counter through the observer.
        mViewModel.execute {
            val fileImageBean = images[currentItem]
            FileUtil.deleteLocalItemPath(fileImageBean.localMedia)
        }.onSuccess {
            //成功回调
            images.removeAt(currentItem)
            mViewModel.images.value = images
        }
    }


    /**
     * 功能：导出结果
     */
    fun onExportResultClick(view: View) {
        val images = mViewModel.images.value ?: return
        // Hands over a copy, so the result screen does not share the live list.
        ImageEditResultFragment.launch(requireActivity(), ArrayList(images))
    }
    /**
     * 功能：水印
     */
    fun onWatermarkClick(view: View) {
        val images = mViewModel.images.value ?: return
        val currentItem = binding.viewPager.currentItem
        val fileImageBean = images[currentItem]
        // Acts as a toggle. On an image that already has a watermark, it deletes the watermark
        // file and clears watermarkPath but keeps customData. Otherwise it asks for the text in a
        // dialog and then applies it.
        if (fileImageBean.localMedia.isWatermarkPath && fileImageBean.localMedia.customData != null) {
            //已经有水印了
            mViewModel.execute {
                FileUtil.deleteResult(fileImageBean.localMedia.watermarkPath)
            }.onSuccess {
                fileImageBean.localMedia.watermarkPath = null
                imageAdapter.notifyItemChanged(currentItem)
            }
        } else
            DialogLauncher.showWorkDialog(requireActivity(), mViewModel) { addWatermark(fileImageBean, currentItem) }
    }

    fun getPageCount(): Int {
        // Returns 1 when no adapter is attached, so the counter never divides into "/0".
        return binding.viewPager.adapter?.itemCount ?: 1
    }

    /**
     * 下一页
     */
    fun onNextPageClick(view: View) {
        val currentItem = binding.viewPager.currentItem
        val next = currentItem + 1
        // Both branches give next; ViewPager2 clamps values out of range. From index 2 of 3 pages,
        // it targets 3 and stays on the last page.
        scrollToPage(if (next == getPageCount()) getPageCount() else next)
    }

    /**
     * 上一页
     */
    fun onPrevPageClick(view: View) {
        val currentItem = binding.viewPager.currentItem
        val next = currentItem - 1
        // From index 0 this gives -1, which ViewPager2 clamps to the first page.
        scrollToPage(if (next == 0) 0 else next)
    }
}
