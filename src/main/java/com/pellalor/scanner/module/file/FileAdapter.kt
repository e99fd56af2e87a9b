/*
 * Shows MyFile items in the item_file row layout through CommonAdapter, and sends row clicks to
 * the listener passed in.
 */
package com.pellalor.scanner.module.file

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.MyFile

/**
 * @describe 本地PDF，PPT,EXCEL,WORD,IMAGE相关文件的列表 adapter
 */
class FileAdapter(data: ItemCallbackWithData<MyFile>, listener: FileClickListener) : CommonAdapter<MyFile>(data, 2, 12, onItemClickListener = listener) {

    /**
     * Every view type uses this one layout.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_file

}
