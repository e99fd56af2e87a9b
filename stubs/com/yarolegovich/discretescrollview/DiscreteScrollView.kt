// Replaces DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served): a RecyclerView that snaps an item to
// its centre, scrolls to an item in a set time and hands each child's offset from the centre to an item transformer.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

enum class DSVOrientation(internal val value: Int) { HORIZONTAL(RecyclerView.HORIZONTAL), VERTICAL(RecyclerView.VERTICAL) }

class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val manager = LinearLayoutManager(context, HORIZONTAL, false)
    private var snapHelper: SnapHelper = PagerSnapHelper()
    private var transformer: DiscreteScrollItemTransformer? = null
    private var transitionTimeMillis = 150

    init {
        layoutManager = manager
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = applyTransformer()
        })
    }

    fun setOrientation(orientation: DSVOrientation) {
        manager.orientation = orientation.value
    }

    /**
     * The library lays out this many extra items beyond the visible area; this stub only sets the
     * RecyclerView's cache size for detached item views and lays out no extra items for it.
     */
    fun setOffscreenItems(items: Int) = setItemViewCacheSize(items)

    /** With slide on fling off, a fling moves at most one item. */
    fun setSlideOnFling(slide: Boolean) {
        snapHelper.attachToRecyclerView(null)
        snapHelper = if (slide) LinearSnapHelper() else PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }

    fun setItemTransitionTimeMillis(millis: Int) {
        transitionTimeMillis = millis
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        this.transformer = transformer
        applyTransformer()
    }

    override fun smoothScrollToPosition(position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateTimeForScrolling(dx: Int) = transitionTimeMillis
            override fun calculateTimeForDeceleration(dx: Int) = transitionTimeMillis
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyTransformer()
    }

    private fun applyTransformer() {
        val transformer = transformer ?: return
        val horizontal = manager.orientation == HORIZONTAL
        val centre = (if (horizontal) width else height) / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val size = if (horizontal) child.width else child.height
            val childCentre = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            transformer.transformItem(child, if (size == 0) 0f else ((childCentre - centre) / size).coerceIn(-1f, 1f))
        }
    }
}
