/*
 * Row holder that binds its view once in init as ItemPicSelectBinding and keeps that binding for
 * reuse.
 */
package com.pellalor.scanner.data.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellalor.scanner.databinding.ItemPicSelectBinding

class ItemTab(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ItemPicSelectBinding?

    init {
        binding = ItemPicSelectBinding.bind(itemView)
    }
}
