/*
 * Builds a tab bar on a StableFragmentTabHost from per-subclass arrays: one tab per fragment
 * class, tagged with its index as a string, with an optional name and icon. After setupTabs, an
 * internal change listener marks the newly selected tab and restores the previous one. It swaps
 * icons when selectedIcons is non-empty and otherwise tints the unselected icons, then forwards
 * the change to the listener set with setOnTabChangeListener. The click listener and getFragment
 * work only on tabs that setupTabs has already added.
 */
package tabs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class BaseTabController(
    var mTabHost: StableFragmentTabHost,
    var mFragmentManager: FragmentManager,
    var mContext: Context,
    var mInitTabIndex: Int = 0,
) {

    open val tabNames: Array<Int>? = null

    open val unselectedIcons: Array<Int>? = null

    open val selectedIcons: Array<Int>? = null

    abstract val fragmentClasses: Array<Class<*>>

    abstract val containerId: Int

    abstract val selectedTintColor: Int

    open fun needsExtraRefresh(): Boolean = false

    open val tabItemLayout: Int
        get() = R.layout.base_layout_tab_item

    private var userTabChangeListener: TabHost.OnTabChangeListener? = null

    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        userTabChangeListener = onTabChangeListener
    }

    /**
     * Call after setupTabs, since it walks the tab views that exist now. A null listener leaves
     * the current click handlers in place.
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        onTabClickListener?.let { listener ->
            val length = mTabHost.tabWidget.childCount
            for (i in 0 until length) {
                mTabHost.tabWidget.getChildTabViewAt(i)
                    .setOnClickListener {
                        onTabClicked(listener, i, this@BaseTabController, it)
                    }
            }
        }
    }

    private fun onTabClicked(
        onTabClickListener: OnTabClickListener,
        index: Int,
        baseTabController: BaseTabController,
        it: View?,
    ) {
        onTabClickListener.onTabClick(it, index)
        // Setting the current tab fires the internal change listener, so a click still updates the
        // icons and reaches the change listener.
        baseTabController.mTabHost.currentTab = index
    }

    /**
     * Holds the tab selected before a change, so the listener knows which tab to restore.
     */
    private var lastTabIndex = mInitTabIndex

    fun selectTab(tabIndex: Int) {
        mTabHost.currentTab = tabIndex
    }

    fun setupTabs() {
        mTabHost.setup(mTabHost.context, mFragmentManager, containerId)

        val tabSize = fragmentClasses.size

        val tabNames = tabNames
        val unselectedIcons = unselectedIcons

        // tabNames and unselectedIcons, when given, need at least as many entries as
        // fragmentClasses. The later checks replace the earlier view, so with both arrays the tab
        // shows text and icon.
        for (i in 0 until tabSize) {
            var tabView: View? = null
            if (tabNames != null) {
                tabView = getTabView(tabNames[i])
            }
            if (unselectedIcons != null) {
                tabView = getTabView(null, unselectedIcons[i])
            }
            if (tabNames != null && unselectedIcons != null) {
                tabView = getTabView(tabNames[i], unselectedIcons[i])
            }
            val tabSpec = mTabHost.newTabSpec(i.toString()).setIndicator(tabView)
            mTabHost.addTab(tabSpec, fragmentClasses[i], null)
        }

        // 0 is LinearLayout.SHOW_DIVIDER_NONE, which hides the dividers between tabs.
        mTabHost.tabWidget.setShowDividers(0)

        // The listener is attached before the initial selection. The explicit refresh below then
        // marks the initial tab, because passing the same index twice only applies the selected
        // state.
        mTabHost.setOnTabChangedListener(internalTabChangeListener)
        mTabHost.currentTab = mInitTabIndex

        val selectedIconsArray = selectedIcons
        if (!selectedIconsArray.isNullOrEmpty()) {
            refreshTabIcons(mInitTabIndex, mInitTabIndex)
        } else if (!unselectedIcons.isNullOrEmpty()) {
            refreshTabTints(mInitTabIndex, mInitTabIndex)
        }
        if (needsExtraRefresh()) {
            mTabHost.refresh()
        }
    }

    fun getCurrentTab(): Int = mTabHost.currentTab

    fun getTabCount(): Int = mTabHost.tabWidget.tabCount

    fun refreshTabTints(currentIndex: Int, preIndex: Int) {
        applyTabTint(currentIndex, true)
        if (preIndex != currentIndex) {
            applyTabTint(preIndex, false)
        }
    }

    fun applyTabTint(index: Int, select: Boolean) {
        val child = mTabHost.tabWidget.getChildTabViewAt(index)
        val item = child.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // mutate() keeps the tint from reaching other users of the same drawable. A null tint list
        // puts the icon back to its own colours.
        val drawable = item.compoundDrawables[0]
        if (select) {
            DrawableCompat.setTintList(drawable.mutate(), ColorStateList.valueOf(selectedTintColor))
        } else {
            DrawableCompat.setTintList(drawable.mutate(), null)
        }
    }

    fun refreshTabIcons(currentIndex: Int, preIndex: Int) {
        applyTabIcon(currentIndex, true)
        if (preIndex != currentIndex) {
            applyTabIcon(preIndex, false)
        }
    }

    fun applyTabIcon(index: Int, select: Boolean) {
        var item = mTabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Icon mode needs both icon arrays, because the unselected array is read with !!.
        val resId = if (select) selectedIcons!![index] else unselectedIcons!![index]
        item.setIcon(ContextCompat.getDrawable(mContext, resId))
    }

    fun getFragment(tabIndex: Int): Fragment? {
        // Looks up by the same index string used as the tab spec tag in setupTabs.
        return mFragmentManager.findFragmentByTag(tabIndex.toString())
    }

    // Updates the icons of the new and the previous tab, then forwards the change.
    private val internalTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val selectedIcons = selectedIcons
        // Going from tab 0 to tab 2 calls refresh with (2, 0), which selects 2 and restores 0.
        // lastTabIndex changes only after forwarding, so it still names the old tab here.
        if (!selectedIcons.isNullOrEmpty()) {
            refreshTabIcons(getCurrentTab(), lastTabIndex)
        } else if (!unselectedIcons.isNullOrEmpty()) {
            refreshTabTints(getCurrentTab(), lastTabIndex)
        }
        userTabChangeListener?.onTabChanged(tabId)
        lastTabIndex = getCurrentTab()
    }

    interface OnTabClickListener {
        fun onTabClick(view: View?, index: Int)
    }

    fun getTabView(
        tabName: Int? = null,
        tagRes: Int? = null,
    ): View {
        // Each missing name or icon hides its view, so a tab can show text only, an icon only, or
        // both.
        val view = LayoutInflater.from(mContext).inflate(tabItemLayout, null)
        if (tabName != null) {
            view.findViewById<TextView>(R.id.tvTabText).setText(tabName)
        } else {
            view.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }
        if (tagRes != null) {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(ContextCompat.getDrawable(mContext, tagRes))
        } else {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        }
        return view
    }
}
