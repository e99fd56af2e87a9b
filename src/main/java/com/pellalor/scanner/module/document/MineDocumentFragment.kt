/*
 * Shows the user's document list and acts on taps within it, with the data held by MineDocumentVm,
 * which the layout binds to together with this fragment. The list reloads on every resume. Item
 * taps are routed by the id of the tapped view to expand, share, rename, delete or open. Two
 * view-model values are shared across taps: currentDocument marks the row whose menu is open, and
 * tipMessage holds the tapped name without its extension, which serves as the rename text.
 */
package com.pellalor.scanner.module.document

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.data.bean.createTempBean
import com.pellalor.scanner.databinding.FragmentMineDocumentBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.image_edit.ImageEditFragment
import com.pellalor.scanner.module.open.OpenTempFragment
import com.pellalor.scanner.module.util.FileUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import listener.ItemClickListener
import toast.ToastUtils

/*
 * 文档管理
 */
class MineDocumentFragment : MYBaseFragment<FragmentMineDocumentBinding, MineDocumentVm>() {
    override val viewModel: MineDocumentVm by viewModel()

    /**
     * Binding variables are set here so the layout can call this fragment's public methods and
     * observe the view model with this fragment's lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
    }

    /** The header's refresh control: loads the documents again from the server. */
    override fun loadData() {
        viewModel.loadDocumentList()
    }

    /**
     * Only flips the sort order in the view model; it does not reload the list itself.
     */
    fun refreshDocuments() {
        viewModel.toggleSortOrder()
    }

    /**
     * 创建空白文档
     */
    fun createBlankDocument() {
        // The "w" type matches the checks below, where "w" means a .docx name and any other type
        // means .xlsx. A null id in the callback is treated as failure.
        viewModel.createDocument("w") { fileId ->
            if (fileId != null) {

                ToastUtils.show(this, "创建成功")

                val item = createTempBean(fileId, "空白文档.docx")
                OpenTempFragment.launch(requireActivity(), item)

            } else {

                ToastUtils.show(this, "创建失败")
            }
        }
    }

    /**
     * 查看所有文档
     */
    fun openAllDocuments() {

        MineAllDocumentFragment.launch(requireActivity())
    }

    /**
     * 空操作
     */
    fun noOp() {
    }

    /** The empty-state image: offers a new blank document or importing images into the image editor. */
    fun onEmptyAction() {
        // The first menu choice reuses createBlankDocument. The second lets the user pick images,
        // saves them with FileUtil inside viewModel.execute, and on success passes the saved list
        // to the image editor as an ArrayList.
        DialogLauncher.showCreateMenu(requireActivity(), ::createBlankDocument) {
            ShareHelper.selectImages(requireActivity()) { list ->
                viewModel.execute { FileUtil.saveImageList(list, requireActivity()) }
                    .onSuccess { ImageEditFragment.launch(requireActivity(), ArrayList(it)) }
            }
        }
    }


    /**
     * Reloading here picks up documents created, renamed or deleted on other screens.
     */
    override fun onResume() {
        super.onResume()
        //刷新
        viewModel.loadDocumentList()
    }

    companion object {
        fun launch(any: Any) {
            ActivityNavigator.from(any).startFragment(MineDocumentFragment::class.java)
        }
    }

    /**
     * Read once, on first use; if the recycler view has no adapter at that moment, null is kept.
     */
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? by lazy {
        binding.recyclerView.adapter
    }

    val itemListener: ItemClickListener<Document> by lazy {
        object : ItemClickListener<Document> {

            /**
             * All the id checks below run on each tap, and only the one matching the tapped view
             * acts.
             */
            override fun onItemClick(itemView: View, view: View, item: Document, position: Int) {

                // For example, "report.xlsx" with a type other than "w" becomes "report". replace
                // removes every occurrence of the extension, not only the trailing one.
                viewModel.tipMessage.value =
                    if (item.type == "w") {
                        item.name.replace(".docx", "")
                    } else {
                        item.name.replace(".xlsx", "")
                    }

                // 记下当前展开的文档，用于再次点击时收起
                val previous = viewModel.currentDocument.value

                //空赋值 代替 关闭
                viewModel.currentDocument.value = null

                // Toggles the menu. Tapping more on a closed row opens it. Tapping the row that is
                // already open leaves it null, which closes it.
                if (view.id == R.id.more) {
                    viewModel.currentDocument.value =
                        if (previous == null ||
                            previous != item
                        ) {
                            item
                        } else {
                            null
                        }

                }
                if (view.id == R.id.share) {
                    DialogLauncher.showShareDialog(requireActivity()) { shareType ->
                        AhzyLib.share(
                            requireActivity(),
                            item.url,
                            "文件分享",
                            "分享你的文件",
                            null,
                            shareType
                        )
                    }
                }
                if (view.id == R.id.rename) {
                    DialogLauncher.showRenameDialog(requireActivity(), viewModel) {
                        // If tipMessage is null, the current time in milliseconds becomes the new
                        // name.
                        val title = viewModel.tipMessage.value
                            ?: System.currentTimeMillis().toString() // Default title based on timestamp

                        val nn = title
                        viewModel.renameDocument(item.id, nn) { success ->
                            if (success) {
                                // Adds back the extension for the type; for example, "notes" with
                                // type "w" gives "notes.docx". The row is then redrawn at the
                                // position captured when it was tapped.
                                item.name = if (item.type == "w") {
                                    "${nn}.docx"
                                } else {
                                    "${nn}.xlsx"
                                }
                                adapter?.notifyItemChanged(position)
                                ToastUtils.show(this@MineDocumentFragment, "重命名成功")

                            } else {
                                ToastUtils.show(this@MineDocumentFragment, "重命名失败")
                            }
                        }
                    }
                }
                if (view.id == R.id.delete) {
                    DialogLauncher.showDeleteDialog(requireActivity()) {
                        // The whole item is passed, not just its id.
                        viewModel.deleteDocument(item) { success ->
                            if (success) {
                                ToastUtils.show(this@MineDocumentFragment, "删除成功")

                            } else {
                                ToastUtils.show(this@MineDocumentFragment, "删除失败")
                            }
                        }
                    }
                }

                if (view.id == R.id.content) {
                    // Opens the document through a temp bean built from its id and a fixed name,
                    // the same way a newly created document is opened.
                    val item = createTempBean(item.id, "空白文档.docx")
                    OpenTempFragment.launch(requireActivity(), item)
                }
            }

        }
    }
}
