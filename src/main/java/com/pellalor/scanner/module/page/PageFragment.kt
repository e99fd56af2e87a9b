/*
 * Lists MyFile documents of one type, reloading them from PageVm on each resume and submitting
 * every emission of viewModel.files to DocAdapter. Row clicks are routed by the clicked child
 * view's id to selection toggling, downloading or opening. Both the download and open paths call
 * fetchResultUrl and then downloadFile, store the returned path in item.downPath and call
 * PDFUtils.updateItem. viewModel.loading gates those paths: while it is false they only show a
 * toast, and toggleSelectAll flips it and clears all selections.
 */
package com.pellalor.scanner.module.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.permission.PermissionRequester
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.databinding.FragmentPageBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.util.PDFUtils
import ac.AppContextHolder
import util.PrefsHelper
import toast.ToastUtils
import listener.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class PageFragment : MYBaseFragment<FragmentPageBinding, PageVm>() {

    companion object {
        const val ARG_TYPE = "type"

        /**
         * Passing null stores a null string, so mType later falls back to PDFUtils.PDF.first.
         */
        fun newInstance(type: String?): PageFragment {
            val fragment = PageFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: PageVm by viewModel()
    /**
     * With no "type" argument, the first value of the PDFUtils.PDF pair is used as the list
     * type.
     */
    private val mType by lazy { arguments?.getString(ARG_TYPE) ?: PDFUtils.PDF.first }

    /**
     * Created on first use in observeData, with viewModel.loading handed to CommonAdapter under
     * key 19.
     */
    private val mAdapter: DocAdapter by lazy {
        DocAdapter(
            ListHelper.getItemCallback(),
            mapOf(
                19 to viewModel.loading,
            ),
            object : ItemClickListener<MyFile> {
                override fun onItemClick(
                    itemView: View,
                    view: View,
                    item: MyFile,
                    position: Int
                ) {
                    // Clicks on any child other than select, down or content are ignored.
                    when (view.id) {
                        R.id.select -> {
                            toggleItemSelect(item)
                        }

                        R.id.down -> {
                            downloadFile(item)
                        }

                        R.id.content -> {
                            handleItemClick(item)
                        }
                    }
                }
            }
        )
    }


    private fun downloadFile(item: MyFile) {
        // Checks run in order: a false loading value refuses the request, then an already
        // downloaded file (per fileExists) is reported with its downPath instead of being fetched
        // again.
        if (viewModel.loading.value == false) {
            ToastUtils.show(this@PageFragment, "当前状态不可查看，请点击左上角取消")
            return
        }
        if (viewModel.fileExists(item)) {
            ToastUtils.show(this, "该文件已经下载,路径：${item.downPath}")
            return
        }

        if (PrefsHelper.getBoolean(this@PageFragment, "WRITE_EXTERNAL_STORAGE") == false) {
            PermissionRequester.requestPermission(
                requireActivity(),
                listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                "权限说明：写入存储权限主要用来将转换后的文件下载到您的手机，若您拒绝该功能将无法使用",
                "您已拒绝该功能无法使用",
                {
                    PrefsHelper.put(this@PageFragment, "WRITE_EXTERNAL_STORAGE", true)
                },
                null,
                {
                    convertFile(item)
                }
            )
        } else {
            ToastUtils.show(this@PageFragment, "您已拒绝该权限，请去设置页面手动授予！")
        }
    }

    private fun convertFile(item: MyFile) {
        // downPath is set before PDFUtils.updateItem and the toast, so both see the new path;
        // download failures only show a toast.
        viewModel.fetchResultUrl(item, call = { url ->
            viewModel.downloadFile(
                item,
                call = { path ->
                    item.downPath = path
                    PDFUtils.updateItem()
                    ToastUtils.show(this, "下载成功,路径：${item.downPath}")
                }, error = {
                    ToastUtils.show(this, "下载失败")
                })
        })
    }

    private fun observeData() {
        binding.recyclerView.adapter = mAdapter
        // Observed with the activity as lifecycle owner, and toList() gives the adapter a fresh
        // list instance instead of the LiveData's own object.
        viewModel.files.observe(requireActivity()) { list ->
            mAdapter.submitList(list.toList())
        }
    }

    fun toggleSelectAll() {
        // The !! throws if loading has no value yet; every item's mIsSelect is then cleared, so
        // each switch starts with nothing selected.
        viewModel.loading.value = !viewModel.loading.value!!
        (viewModel.files.value as List<MyFile>?)?.forEach { fileItem ->
            fileItem.mIsSelect.set(false)
        }
    }

    fun toggleItemSelect(item: MyFile) {
        item.mIsSelect.set(!item.mIsSelect.get())
    }

    fun convertSelected() {
        // If files has no value, null is passed to refreshList; otherwise only the items whose
        // mIsSelect is set are passed.
        val list = (viewModel.files.value as List<MyFile>?)?.filter {
            it.mIsSelect.get()
        }?.toMutableList()
        viewModel.refreshList(mType, list)
    }

    private fun openFile(filePath: String) {
        // The authority is the package name plus ".sb.fileprovider" and must match the
        // FileProvider declared for the app.
        val fileUri = FileProvider.getUriForFile(
            requireActivity(),
            requireActivity().packageName + ".sb.fileprovider",
            File(filePath)
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            val mimeType = when {
                filePath.endsWith(".pdf") -> "application/pdf"
                filePath.endsWith(".doc") -> "application/msword"
                filePath.endsWith(".docx") -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                filePath.endsWith(".xls") -> "application/vnd.ms-excel"
                filePath.endsWith(".xlsx") -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                filePath.endsWith(".ppt") -> "application/vnd.ms-powerpoint"
                filePath.endsWith(".pptx") -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                else -> "*/*"
            }
            setDataAndType(fileUri, mimeType)
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Starting only when some activity resolves the intent avoids ActivityNotFoundException
        // and shows a toast instead.
        if (intent.resolveActivity(AppContextHolder.getPackageManager()) != null) {
            startActivity(intent)
        } else {
            ToastUtils.show(this@PageFragment, "暂无可使用应用")
        }
    }

    private fun handleItemClick(item: MyFile) {
        // Order: a false loading value is refused, a local copy is opened directly, an item
        // without convertTaskId is rejected, and only then is the result fetched, downloaded and
        // opened.
        if (viewModel.loading.value == false) {
            ToastUtils.show(this@PageFragment, "当前状态不可查看，请点击左上角取消")
            return
        }
        if (viewModel.fileExists(item)) {
            openFile(item.downPath.toString())
            return
        }
        if (item.convertTaskId.isNullOrEmpty()) {
            ToastUtils.show(this@PageFragment, "查询失败，任务找不到")
            return
        }
        viewModel.fetchResultUrl(item, call = { url ->
            viewModel.downloadFile(
                item,
                call = { path ->
                    item.downPath = path
                    PDFUtils.updateItem()
                    ToastUtils.show(this, "下载成功,路径：${item.downPath}")
                    openFile(path)
                }, error = {
                    ToastUtils.show(this, "下载失败")
                })
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding variables are set before observeData so layout expressions can reach this
        // fragment and the view model once the list is attached.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the list is reloaded for mType each
        // time the page returns.
        viewModel.loadTypeList(mType)
    }

}
