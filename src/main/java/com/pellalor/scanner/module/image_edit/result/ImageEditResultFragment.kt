/*
 * Shows the chosen images, lets the user pick PDF or image output through two tabs, and saves,
 * shares or sends the result. The view model's isPdf flag drives the screen. Tab changes set it,
 * and its observer rebuilds the file name and the grid. saveResult, shareResult and shareFile
 * branch on it. Image output first merges the selected entries into one bitmap, while PDF output
 * hands the list to FileUtil, and the saved path goes to the callback each action passes in.
 */
package com.pellalor.scanner.module.image_edit.result

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ImageSaver
import com.google.android.material.tabs.TabLayout
import com.pellalor.scanner.commd.FileShareHelper
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.databinding.FragmentImageEditResultBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.util.FileUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import db.StatusBarHelper
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ImageEditResultFragment : MYBaseFragment<com.pellalor.scanner.databinding.FragmentImageEditResultBinding, ImageEditResultVm>() {

    /**
     * The fragment arguments are handed to the view model factory as its construction parameter.
     */
    private val resultVm: ImageEditResultVm by viewModel { parametersOf(arguments) }

    /**
     * Built lazily once and reused each time applyLayoutManager swaps the layout manager.
     */
    private val mAdapter: ImageEditResultAdapter by lazy {
        ImageEditResultAdapter(this, ListHelper.getItemCallback(), ItemComparator())
    }

    private val defaultWidth: Float by lazy {
        Resources.getSystem().displayMetrics.widthPixels.toFloat()
    }

    private val defaultHeight: Float by lazy {
        Resources.getSystem().displayMetrics.heightPixels.toFloat()
    }

    override fun isToolbarVisible(): Boolean = false

    override val viewModel: ImageEditResultVm get() {
        return resultVm
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(activity)
        StatusBarHelper.setLightMode(activity)
        // vm and page let the layout reach the view model and the click handlers below, and
        // lifecycleOwner lets bound LiveData values refresh the views.
        binding.vm = resultVm
        binding.page = this
        binding.lifecycleOwner = this
        setupTabs()
    }

    /** 初始化标签页 */
    private fun setupTabs() {
        // The PDF tab is added first and selected, so position 0 means PDF. The listener is
        // attached after both tabs exist, so adding them does not fire it.
        binding.tabLayout.apply {
            addTab(newTab().setText("PDF格式"), true)
            addTab(newTab().setText("图片格式"))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reads the position from the layout rather than from tab: 0 gives true (PDF),
                    // 1 gives false.
                    resultVm.isPdf.setValue(selectedTabPosition == 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Each isPdf change produces a fresh name with the matching extension and rebuilds the
        // grid: one column for PDF, two for images.
        resultVm.isPdf.observe(requireActivity()) { flag ->
            generateFileName(flag)
            applyLayoutManager(GridLayoutManager(requireContext(), if (flag) 1 else 2))
        }

        // Any change to the list resets the grid to one column, whatever tab is current.
        resultVm.selectImage.observe(requireActivity()) {
            applyLayoutManager(GridLayoutManager(requireContext(), 1))
        }
    }

    /** 应用布局管理器 */
    private fun applyLayoutManager(layoutManager: GridLayoutManager) {
        // Nothing happens until the list exists. A copy is submitted, so adding or removing
        // entries in the original list does not change what the adapter holds.
        val list = resultVm.selectImage.value ?: return
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
            mAdapter.submitList(list.toList())
        }
    }

    /**
     * Uses the current time in the pattern below, plus ".pdf" when flag is true and ".jpg"
     * otherwise. It overwrites any name the user typed.
     */
    private fun generateFileName(flag: Boolean) {
        val timestamp =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(System.currentTimeMillis())
        val newFileName = "$timestamp${if (flag) ".pdf" else ".jpg"}"
        resultVm.editFileName.value = newFileName
    }

    /** 获取返回按钮点击事件 */
    fun onBackClick(view: View) {
        finishPage()
    }

    /** 获取回到首页按钮点击事件 */
    fun onHomeClick(view: View) {
        ActivityNavigator.from(this).startActivity(MainActivity::class.java)
    }

    /** The three buttons: 0 save, 1 share, 2 send. */
    fun onTypeSelected(type: Int) {
        // Any other value does nothing.
        when (type) {
            0 -> saveResult()
            1 -> shareResult()
            2 -> shareFile()
        }
    }

    /** 保存图片 */
    fun saveImage(call: (String) -> Unit = {}) {
        // A missing name becomes empty and fails the check. The suffixes carry no dot, so a name
        // such as "scanjpg" passes.
        val fn = resultVm.editFileName.value ?: ""
        if (!fn.endsWith("jpg") && !fn.endsWith("png") && !fn.endsWith("jpeg")) {
            ToastUtils.show(this, "文件名必须包含(.png/.jpg/.jpeg)")
            return
        }

        resultVm.execute {
            mergeSelectedImages()
        }.onSuccess {
            // A null merge result is reported as no photo selected. The name is read again because
            // it may have changed while the merge ran.
            if (it == null) {
                ToastUtils.show(this@ImageEditResultFragment, "暂没有选择照片")
            } else {
                @Suppress("NAME_SHADOWING") val fn = resultVm.editFileName.value
                if (fn != null) {
                    // The path that saveResultImage returns for the share image directory goes to
                    // the caller's callback.
                    call(
                        FileUtil.saveResultImage(
                            it,
                            FileUtil.shareImagePath,
                            fn
                        )
                    )
                } else {
                    ToastUtils.show(this@ImageEditResultFragment, "请输入文件名称")
                }
            }
        }.onError { ToastUtils.show(this@ImageEditResultFragment, "保存出错") }
    }

    /** 保存图片 */
    private fun saveAsImage(call: (String) -> Unit = {}) {

        // Unlike saveImage, this makes no extension check. The merged bitmap goes to the save
        // image directory through ImageSaver, and its result is turned into a string for the
        // callback.
        resultVm.execute {
            mergeSelectedImages()
        }.onSuccess {
            if (it == null) {
                ToastUtils.show(this@ImageEditResultFragment, "暂没有选择照片")
            } else {
                val fn = resultVm.editFileName.value
                if (fn != null) {
                    call(
                        ImageSaver.saveBitmap(
                            it,
                            requireContext(),
                            FileUtil.saveImagePah,
                            fn,
                        ).toString()
                    )
                } else {
                    ToastUtils.show(this@ImageEditResultFragment, "请输入文件名称")
                }
            }
        }.onError { ToastUtils.show(this@ImageEditResultFragment, "保存出错") }

    }

    /** 保存为pdf */
    private fun saveAsPdf(path: String, call: (String) -> Unit = {}) {
        // Checks run in order (empty list, missing name, missing ".pdf" suffix), and the first
        // failure shows a toast and stops.
        if (resultVm.selectImage.value.isNullOrEmpty()) {
            ToastUtils.show(this, "文件为空")
            return
        }

        if (resultVm.editFileName.value.isNullOrEmpty()) {
            ToastUtils.show(this, "请输入文件名")
            return
        }
        if (resultVm.editFileName.value?.endsWith(".pdf") != true) {
            ToastUtils.show(this, "文件名必须包含.pdf")
            return
        }

        resultVm.execute {
            // Passes the whole selectImage list, not only entries whose select flag is set, and
            // the returned path goes to call.
            FileUtil.saveImagesAsPdf(resultVm.selectImage.value, path, resultVm.editFileName.value)
        }.onSuccess {
            call(it)
        }.onError { ToastUtils.show(this@ImageEditResultFragment, "出错啦") }

    }

    /** 获取当前合并后的图片 */
    private fun mergeSelectedImages(): Bitmap? {

        // Keeps entries whose select flag is true, in list order, as their available paths. A null
        // list passes null to mergeImages.
        val selectedImages =
            resultVm.selectImage.value?.filter { it.select.get() }?.map { it.localMedia.availablePath }
        return FileUtil.mergeImages(selectedImages)

    }

    /**
     * PDF output goes to the PDF save directory and image output to the image save directory, each
     * ending with a toast that shows the path.
     */
    fun saveResult() {
        if (resultVm.isPdf.value == true) {
            saveAsPdf(FileUtil.savePdfPah) { path: String ->
                ToastUtils.show(this@ImageEditResultFragment, "保存成功,请前往本地：$path")
            }
        } else {
            saveAsImage { path: String ->
                ToastUtils.show(this@ImageEditResultFragment, "保存成功,请前往相册：$path")
            }
        }
    }

    /**
     * Saves into the share directories first, then passes the path to FileShareHelper. Image
     * output goes through saveImage, which demands a jpg, png or jpeg ending.
     */
    fun shareResult() {
        if (resultVm.isPdf.value == true) {
            saveAsPdf(FileUtil.sharePdfPah) {
                FileShareHelper.sharePdf(
                    requireContext(),
                    it
                )
            }
        } else {
            saveImage {
                FileShareHelper.shareImage(
                    requireContext(),
                    it
                )
            }
        }
    }

    /**
     * Same flow as shareResult, but the path goes to the send helpers instead of the share
     * helpers.
     */
    fun shareFile() {

        if (resultVm.isPdf.value == true) {
            saveAsPdf(FileUtil.sharePdfPah) {
                FileShareHelper.sendPdf(
                    requireContext(),
                    it
                )
            }
        } else {
            saveImage {
                FileShareHelper.sendImage(requireContext(), it)
            }
        }
    }

    companion object {

        /**
         * Extras key under which launch stores the image list.
         */
        const val SELECT_IMAGE = "select_image"

        /**
         * The list, even when null, is put under SELECT_IMAGE before the fragment is started
         * through ActivityNavigator.
         */
        fun launch(any: Any, selectImage: ArrayList<FileImageBean>?) {
            ActivityNavigator.from(any).putExtra(SELECT_IMAGE, selectImage)
                .startFragment(ImageEditResultFragment::class.java)
        }
    }
}
