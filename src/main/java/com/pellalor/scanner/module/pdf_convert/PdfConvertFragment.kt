/*
 * Lists the device's PDF files, narrows them by search text and opens the conversion screen for a
 * tapped file or one picked in the system document picker. Loading waits on storagePermission:
 * once it is true and no files are held, loadPdfList fills files through FilesLoadedHandler.
 * checkPermissionAndPick either opens the picker at once or asks for MANAGE_EXTERNAL_STORAGE, and
 * GrantPickAction or ResetConsentAction then sets storagePermission. A picked document is copied
 * to a local file and handed to ConvertResultFragment as a SysFile.
 */
package com.pellalor.scanner.module.pdf_convert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionRequester
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.databinding.FragmentPdfConvertBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.util.SysFile
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

/**
 * PDF文档转换Frament类
 */
class PdfConvertFragment : MYBaseFragment<FragmentPdfConvertBinding, PdfConvertVm>() {
    companion object {
        /**
         * Tags the picker request so onActivityResult acts only on its result.
         */
        const val REQUEST_CODE_OPEN_DOCUMENT = 99999

        // 目标类型
        fun launch(any: Any, type: String) {
            // Passes the target type as the pdf_to_type extra.
            ActivityNavigator.from(any)
                .putExtra("pdf_to_type", type)
                .startFragment(PdfConvertFragment::class.java)
        }
    }
    // 所有的pdf文件
    val files = mutableListOf<SysFile>()

    // viewModel绑定
    override val viewModel: PdfConvertVm by viewModel { parametersOf(arguments) }

    // 懒加载
    val adapter : FileAdapter by lazy {
        // Created on first use, and attached to the list only once files or a search result
        // arrive.
        FileAdapter(
            ListHelper.getItemCallback(),
            FileItemClickListener(this)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        // 只有有权限了，才去load文件
        viewModel.storagePermission.observe(requireActivity(),
            FunctionObserverAdapter {
                // Loads only when permission is true and nothing is held yet, so repeated true
                // values don't append duplicates; a load that finds nothing leaves files empty, so
                // the next true value loads again.
                if (it!!) {
                    if (files.isEmpty()){
                        viewModel.loadPdfList(FilesLoadedHandler(this))
                    }
                }
            })

        // 监听搜索文本
        viewModel.statusText.observe(requireActivity(),
            FunctionObserverAdapter{ text->
                if (text.isNullOrEmpty()) {
                    // Empty or null search text shows every held file.
                    adapter.submitList(files.toList())
                    return@FunctionObserverAdapter
                }
                // Keeps files whose name contains the text, case-sensitively: searching "bill"
                // keeps "bill_may" and "my bill" but drops "Bill".
                val list: List<SysFile> = files
                    .fold(mutableListOf<SysFile>()){result, sysFile ->
                        if (sysFile.name.contains(text)){
                            result.add(sysFile)
                        }
                        result
                    }.toList()
                // Search text can arrive before any load, so the adapter may not be attached yet.
                if (binding.recyclerView.adapter == null){
                    binding.recyclerView.adapter = adapter
                }
                adapter.submitList(list)
            })
    }

    fun launchSystemPicker(goSystem: Boolean) {
        // With goSystem false, nothing opens.
        if (goSystem) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                // Only one PDF can be chosen.
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
            startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENT)
        }
    }

    fun checkPermissionAndPick(goSystem: Boolean) {
        if (viewModel.storagePermission.value == true) {
            launchSystemPicker(goSystem)
            // Setting the value again notifies the observer, which loads files if none are held
            // yet.
            viewModel.storagePermission.value = true

        } else {
            // Without permission, the dialog's callback requests MANAGE_EXTERNAL_STORAGE; a grant
            // runs GrantPickAction and a denial runs ResetConsentAction.
            DialogLauncher.showManageDialog(requireActivity()){
                with(PermissionRequester) {
                    requestPermission(this@PdfConvertFragment,
                        listOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                        "此功能需要管理您本地手机文件（仅限于后缀为.pdf文件），为了您更好的使用该功能，请您授权接下来的提示弹窗，否则该功能将无法使用！",
                        "授权失败",
                        ResetConsentAction(this@PdfConvertFragment),
                        onGranted = GrantPickAction(this@PdfConvertFragment, goSystem))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_OPEN_DOCUMENT && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                // Copies the picked content to a local file and passes that file, or null, to the
                // callback.
                viewModel.copyUriToFile(requireActivity(), uri) { file ->
                    if (file == null || !file.exists()) {
                        ToastUtils.show(this@PdfConvertFragment, "文件不存在")
                        return@copyUriToFile
                    }
                    // The display name loses only its last extension, so "report.v2.pdf" becomes
                    // "report.v2"; without a display name, the copy's own name is used.
                    ConvertResultFragment.launch(
                        requireActivity(),
                        SysFile(
                            // The picked document's own name; the copy is named by the time
                            name = requireActivity().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                                ?.use { if (it.moveToFirst()) it.getString(0) else null }?.substringBeforeLast('.') ?: file.nameWithoutExtension,
                            path = file.path,
                            size = file.length(),
                            time = System.currentTimeMillis() / 1000, // seconds, as the media store gives and bindTimestamp reads
                            type = "pdf",
                            uri = uri.toString()
                        ),
                        viewModel.initialType
                    )
                }
            } else {
                // A successful result without a uri counts as a failure.
                ToastUtils.show(this, "获取文件失败")
            }
        }
    }
}
