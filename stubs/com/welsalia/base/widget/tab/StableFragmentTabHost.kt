// Replaces the maker's tab host (com.welsalia.base.widget.tab.StableFragmentTabHost, not available):
// androidx's FragmentTabHost, which keeps each tab's fragment and only detaches it when hidden.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost

@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs) {

    private var manager: FragmentManager? = null

    override fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup(context, manager, containerId)
        this.manager = manager
    }

    /** Rebuilds the current tab's fragment view. */
    fun refresh() {
        val fm = manager ?: return
        val fragment = fm.findFragmentByTag(currentTabTag) ?: return
        fm.beginTransaction().detach(fragment).attach(fragment).commitNowAllowingStateLoss()
    }
}
