// Replaces the maker's data-binding list adapter (com.welsalia.base.arch.list.adapter: CommonAdapter,
// BaseViewHolder; not available): binds each item to its layout's variables.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ItemCallbackWithData
import listener.ItemClickListener

open class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * Sets the item as variable [itemVariableId], a click listener calling [onItemClickListener] as
 * variable [clickVariableId] (on the row itself when the layout takes no such variable), the position
 * as variable [positionVariableId] (0: none), and each entry of [bindings] as variable key = value.
 */
abstract class CommonAdapter<T : Any>(
    diffCallback: ItemCallbackWithData<T>,
    private val itemVariableId: Int,
    private val clickVariableId: Int = 0,
    private val positionVariableId: Int = 0,
    private val bindings: Map<Int, Any?>? = null,
    private val onItemClickListener: ItemClickListener<T>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(itemVariableId, item)
        val click = View.OnClickListener { view -> // the item now at the row's position, not the one bound last
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(holder.itemView, view, getItem(at), at)
        }
        val taken = clickVariableId != 0 && binding.setVariable(clickVariableId, click)
        if (!taken && onItemClickListener != null) holder.itemView.setOnClickListener(click)
        if (positionVariableId != 0) binding.setVariable(positionVariableId, position)
        bindings?.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.executePendingBindings()
    }
}
