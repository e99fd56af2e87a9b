// Replaces the maker's in-house "audit ad" material view (ad stand-in): it shows no ad and closes at once.
package com.welsalia.common.widget

import android.content.Context
import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack

class AuditAdMaterialView(
    context: Context,
    adType: TopOnGlobalCallBack.AdType,
    material: String?,
    onClick: () -> Unit,
    onClose: () -> Unit,
) : FrameLayout(context) {
    init {
        post { onClose() }
    }
}
