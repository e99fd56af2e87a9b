/*
 * Screen for one file conversion: the user picks a source file, starts the conversion and saves
 * the output, while ConvertVm does the work. onActivityCreated binds this fragment and the model
 * into the layout, so its click handlers reach the onClick methods. On an OK result the chosen
 * file is read from PDFUtils.mFileBean and passed to selectFile, so that shared field must hold
 * the pick by then. Failures and the saved path come back as toasts.
 */
package com.pellalor.scanner.module.file.convert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pellalor.scanner.databinding.FragmentConvertBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.file.FileFragment
import com.pellalor.scanner.module.util.PDFUtils
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

/** Converter: pick a file of the source type, upload and convert it, then save the result. */
class ConvertFragment : MYBaseFragment<FragmentConvertBinding, ConvertVm>() {

    /**
     * Koin builds ConvertVm with the fragment arguments as its Bundle parameter.
     */
    override val viewModel: ConvertVm by viewModel { parametersOf(arguments) }

    /**
     * Matched in onActivityResult, so only the picker's own result is handled.
     */
    private val requestCode = 99998

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
    }

    fun onClickBack(v: View) {
        finishPage()
    }

    /** Opens the local files of the source type (FileFragment); a tap there hands the file back. */
    fun onClickSelect(v: View) {
        val intent = Intent(requireContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, FileFragment::class.java.name)
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            viewModel.selectFile(PDFUtils.mFileBean)
        }
    }

    fun onClickConvert(v: View) {
        // Checks the selection here so the user gets a toast; convert would otherwise return
        // silently.
        if (viewModel.mBean.value == null) {
            ToastUtils.show(this, "请先选择文件")
            return
        }
        // The callback runs only on failure, with the message to show.
        viewModel.convert { ToastUtils.show(this, it) }
    }

    fun onClickSave(v: View) {
        // The first callback gets the absolute saved path. The second runs when nothing has been
        // converted yet or the download fails.
        viewModel.save({ ToastUtils.show(this, "已保存到：$it") }, { ToastUtils.show(this, "请先转换文件") })
    }

    companion object launcher {
        fun launch(any: Any, type: Int) {
            // Passes type as the "type" extra when starting this fragment through
            // ActivityNavigator.
            ActivityNavigator.from(any).putExtra("type", type).startFragment(ConvertFragment::class.java)
        }
    }
}
