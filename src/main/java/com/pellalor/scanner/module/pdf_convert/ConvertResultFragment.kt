/*
 * Shows the result of converting a PDF into another format. launch passes a SysFile and a target
 * type as extras. Once the activity is created, the fragment starts a conversion through
 * getTaskInfo2 for any file in fileLiveData that has a path. On success, the callback writes the
 * converted path into that same SysFile's downPath, sets doneLiveData and records the file with
 * addSysFile. On failure, it shows the message and closes the page.
 */
package com.pellalor.scanner.module.pdf_convert

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.plugin.ISharePlugin
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.commd.FileShareHelper
import com.pellalor.scanner.databinding.FragmentConvertResultBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.SysFile
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

class ConvertResultFragment :
    MYBaseFragment<FragmentConvertResultBinding, ConvertResultVm>() {

    // The fragment arguments are handed to the view model as its bundle
    private val viewModelLazy = viewModel<ConvertResultVm> { parametersOf(arguments) }

    override val viewModel: ConvertResultVm get() {
        return viewModelLazy.value
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClick(view: View) {
        finishPage()
    }

    /**
     * Opens a share dialog. A platform whose name matches Qq goes to shareToQq, and every other
     * choice goes to shareToOther, both with the converted path.
     */
    fun onShareClick(view: View) {
        val file = viewModel.fileLiveData.value
        val downPath = file?.downPath ?: kotlin.run {
            ToastUtils.show(this, "分享失败，文件错误")
            return
        }

        DialogLauncher.showShareDialog(requireActivity()) {
            if (it.name == ISharePlugin.SharePlatform.Qq.name) {
                FileShareHelper.shareToQq(requireContext(), downPath)
            } else {
                FileShareHelper.shareToOther(requireContext(), downPath)
            }
        }
    }

    fun onOpenClick(view: View) {
        val file = viewModel.fileLiveData.value
        // While downPath is still null, such as before the conversion callback runs, this shows a
        // toast and opens nothing.
        val downPath = file?.downPath ?: kotlin.run {
            ToastUtils.show(this, "打开失败，文件错误")
            return
        }

        FileUtil.openFile(requireActivity(), downPath)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lifecycle owner lets the layout's LiveData bindings update, and page and vm let it
        // call these click handlers and read the view model.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        // The observer follows the activity's lifecycle, and a null or empty path returns without
        // starting a conversion.
        viewModel.fileLiveData.observe(requireActivity()) {

            if (it?.path.isNullOrEmpty()) {
                return@observe
            }

            viewModel.getTaskInfo2(
                from = "pdf",
                to = viewModel.initialType,
                path = it!!.path,
                callback = { it2 ->
                    ToastUtils.show(this, "文件转换成功！")

                    it.downPath = it2.path
                    it.type = viewModel.initialType
                    binding.progress.isIndeterminate = false
                    viewModel.doneLiveData.value = true
                    binding.text.text = "文件转换成功"

                    viewModel.addSysFile(it)
                }, tip = {
                    ToastUtils.show(this, it)
                    finishPage()
                }
            )
        }
    }

    companion object {

        const val ARG_FILE_KEY = "9832671"

        fun launch(any: Any, file: SysFile, type: String) {
            ActivityNavigator.from(any)
                .putExtra(ARG_FILE_KEY, file)
                .putExtra("pdf_to_type", type)
                .let {
                    it.startFragment(ConvertResultFragment::class.java)
                }
        }
    }
}
