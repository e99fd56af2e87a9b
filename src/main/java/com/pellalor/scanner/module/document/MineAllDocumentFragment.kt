/*
 * Shows the user's documents as a list on a screen that launch opens. On each resume it asks
 * MineDocumentVm.loadDocuments for SysFile entries. A non-empty result goes to a lazily built
 * CommonAdapter attached to the recycler view; an empty one triggers loadData and a toast. Tapping
 * an item opens its downPath with FileUtil.openFile, but only after checking that the file exists.
 * onAddClick starts PdfConvertFragment in DOCX mode.
 */
package com.pellalor.scanner.module.document

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.pellalor.scanner.R
import com.pellalor.scanner.databinding.FragmentMineAllDocumentBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.pdf_convert.PdfConvertFragment
import com.pellalor.scanner.module.temp.TempVm
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.SysFile
import org.koin.androidx.viewmodel.ext.android.viewModel
import listener.ItemClickListener
import toast.ToastUtils
import java.io.File

/**
 *
 * 总体文档 列表
 */
class MineAllDocumentFragment : MYBaseFragment<FragmentMineAllDocumentBinding, MineDocumentVm>(
) {

    override val viewModel: MineDocumentVm by viewModel()

    /**
     * Built lazily so the adapter below can take it as its click listener.
     */
    val itemClickListener: ItemClickListener<SysFile> by lazy {
        object : ItemClickListener<SysFile> {
            override fun onItemClick(
                itemView: View,
                view: View,
                item: SysFile,
                position: Int
            ) {
                val path = item.downPath
                // A null or empty downPath, or a path whose file is gone, only shows a toast.
                // FileUtil.openFile is never reached with a missing file.
                if (path.isNullOrEmpty() || !File(path).exists()) {
                    ToastUtils.show(this@MineAllDocumentFragment, "打开失败")
                    return
                }
                FileUtil.openFile(requireActivity(), path.toString())
            }

        }
    }

    private val mAdapter by lazy {
        object : CommonAdapter<SysFile>(
            ListHelper.getItemCallback(),
            2,
            onItemClickListener = itemClickListener
        ) {
            /**
             * Every view type uses the same item_sys_document layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_sys_document
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With a lifecycle owner set, LiveData expressions in the layout update while this
        // fragment is active. The layout can also reach this fragment as page and the view model
        // as vm.
        binding.setLifecycleOwner(this)
        binding.page = this
        binding.vm = viewModel
    }

    /** Reloads on every resume, so a file converted through onAddClick shows on return. */
    override fun onResume() {
        super.onResume()
        viewModel.loadDocuments {
            // An empty result leaves the adapter untouched and falls back to loadData.
            if (it.isEmpty()) {
                loadData()
                ToastUtils.show(this, "暂时没有数据")
            } else {
                // The adapter is re-attached on every non-empty load. toList hands submitList a
                // fresh list, so later changes to the loaded collection do not alter what the
                // adapter diffs.
                binding.recyclerView.setAdapter(mAdapter)
                mAdapter.submitList(it.toList())
            }
        }
    }

    /** 添加: converts a local PDF (PdfConvertFragment) into Word; the result joins this list. */
    fun onAddClick() {
        PdfConvertFragment.launch(requireActivity(), TempVm.DOCX_TYPE)
    }

    companion object {
        // 打开本页面
        fun launch(any: Any) {
            // Takes any object that ActivityNavigator.from accepts and starts this fragment by
            // class.
            ActivityNavigator.from(any).startFragment(MineAllDocumentFragment::class.java)
        }
    }

}
