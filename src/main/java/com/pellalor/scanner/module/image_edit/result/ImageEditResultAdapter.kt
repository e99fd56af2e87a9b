/*
 * Lists FileImageBean rows through CommonAdapter, binding each bean and the click handler into its
 * row. Every row uses the PDF layout while the page's model has isPdf set to true, and the image
 * layout otherwise. Each submitted list is sorted with the given ItemComparator first.
 */
package com.pellalor.scanner.module.image_edit.result

import android.view.View
import com.pellalor.scanner.BR
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.FileImageBean
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.ItemClickListener

/** The export page's images: one PDF page per row, or image tiles; a tap toggles the selection. */
class ImageEditResultAdapter(
    private val page: ImageEditResultFragment,
    diffCallback: ItemCallbackWithData<FileImageBean>,
    private val comparator: ItemComparator,
) : CommonAdapter<FileImageBean>(
    diffCallback, BR.bean, BR.onClickItem,
    onItemClickListener = object : ItemClickListener<FileImageBean> {
        override fun onItemClick(itemView: View, view: View, item: FileImageBean, position: Int) =
            item.select.set(!item.select.get())
    }
) {
    // Read at the moment each row is created, so every row in one pass gets the same layout.
    override fun getItemViewType(position: Int): Int = if (page.viewModel.isPdf.value == true) 1 else 0

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == 1) R.layout.item_edit_result_pdf else R.layout.item_edit_result_image

    // Sorts a copy before passing it on; a null list is passed on as null.
    override fun submitList(list: List<FileImageBean>?) = super.submitList(list?.sortedWith(comparator))
}
