/*
 * Binds MyFile items to a list in which every row uses R.layout.item_doc, handing diffing, click
 * dispatch and loading-status bindings to CommonAdapter through the callback, map and listener
 * given to the constructor.
 */
package com.pellalor.scanner.module.page

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.MyFile
import listener.ItemClickListener

/**
 * 文档列表适配器
 */
class DocAdapter(
    itemsCallback: ItemCallbackWithData<MyFile>,
    intLoadingStatus: Map<Int, MutableLiveData<Boolean>>,
    listener: ItemClickListener<MyFile>
) : CommonAdapter<MyFile>(itemsCallback, 2, 12, 0, intLoadingStatus, listener) {

    /**
     * The viewType is ignored, so all items share one row layout.
     */
    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_doc
    }

}
