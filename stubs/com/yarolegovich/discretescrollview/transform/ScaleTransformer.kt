// Replaces DiscreteScrollView's item transformers (com.yarolegovich:discrete-scrollview, not served): the centred
// item is shown at full size, the others shrink towards the minimum scale.
package com.yarolegovich.discretescrollview.transform

import android.view.View
import kotlin.math.abs

fun interface DiscreteScrollItemTransformer {
    /** position is the item's offset from the centre in item sizes, from -1 to 1. */
    fun transformItem(item: View, position: Float)
}

class ScaleTransformer private constructor(private val minScale: Float) : DiscreteScrollItemTransformer {
    override fun transformItem(item: View, position: Float) {
        val scale = 1f - (1f - minScale) * abs(position)
        item.scaleX = scale
        item.scaleY = scale
    }

    /**
     * The library's builder also sets max scale, pivots.
     */
    class Builder {
        private var minScale = 0.8f

        fun setMinScale(scale: Float) = apply { minScale = scale }

        fun build() = ScaleTransformer(minScale)
    }
}
