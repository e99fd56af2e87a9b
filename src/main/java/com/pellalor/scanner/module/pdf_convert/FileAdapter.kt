/*
 * Shows SysFile entries as a list, diffing items with the given callback and passing taps to the
 * given listener.
 */
package com.pellalor.scanner.module.pdf_convert

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pellalor.scanner.R
import com.pellalor.scanner.module.util.SysFile

class FileAdapter(
    diffCallback: ItemCallbackWithData<SysFile>,
    clickListener: FileItemClickListener,
) : CommonAdapter<SysFile>(
    diffCallback,
    2,
    12,
    onItemClickListener = clickListener,
) {
    /**
     * Every row uses the item_sys_document layout, whatever its view type.
     */
    override fun getLayoutId(viewType: Int): Int =
        R.layout.item_sys_document
}
