// Replaces the maker's list helpers (com.welsalia.base.arch.list: KeyedItem, ItemCallbackWithData,
// ListHelper; not available): the DiffUtil callback that the app's list adapters use.
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** An item with a stable identity: items with equal keys are the same item. */
interface KeyedItem {
    fun getKey(): Any
}

class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is KeyedItem && newItem is KeyedItem) oldItem.getKey() == newItem.getKey() else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

object ListHelper {
    fun <T : Any> getItemCallback(): ItemCallbackWithData<T> = ItemCallbackWithData()
}
