// Replaces the maker's binding adapter that shows a VIP good's price.
package com.welsalia.common.data.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.data.bean.GoodInfo

object GoodInfoBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["bindGoodInfo", "bindGoodInfoPrefix", "bindGoodInfoSuffix"], requireAll = false)
    fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?, prefix: String?, suffix: String?) {
        val price = goodInfo?.price ?: return
        view.text = "${prefix ?: ""}${"%.2f".format(price)}${suffix ?: ""}"
    }
}
