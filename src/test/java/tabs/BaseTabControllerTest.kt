/*
 * Runs under Robolectric: it builds a real FragmentActivity, lays out a container frame beside a
 * StableFragmentTabHost, and drives an anonymous BaseTabController given two fragment classes and
 * two string resources. The calls go setupTabs, then the listener, then selectTab(1), then the
 * pending fragment transactions are flushed. It checks that tab 1 becomes current, that exactly
 * one change was reported, and that the fragment at index 1 is a Second.
 */
package tabs

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseTabControllerTest {
    class First : Fragment()
    class Second : Fragment()

    @Test
    fun tabsAreBuiltPerFragmentAndSelectingOneShowsItsFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = StableFragmentTabHost(activity)
        activity.setContentView(LinearLayout(activity).apply {
            // This id is the same number the controller returns as containerId, so any fragment
            // the tabs add has a view in the activity to go into.
            addView(FrameLayout(activity).apply { id = 0x7f0fff01 })
            addView(host)
        })
        val tabs = object : BaseTabController(host, activity.supportFragmentManager, activity) {
            override val fragmentClasses: Array<Class<*>> = arrayOf(First::class.java, Second::class.java)
            override val tabNames: Array<Int> = arrayOf(android.R.string.ok, android.R.string.cancel)
            override val containerId = 0x7f0fff01
            override val selectedTintColor = 0
        }
        val changes = mutableListOf<String>()
        tabs.setupTabs()
        /**
         * Registered after setupTabs, so a change raised while the tabs are built is not recorded
         * and only the one from selectTab(1), reported as "1", is expected.
         */
        tabs.setOnTabChangeListener { changes += it }
        tabs.selectTab(1)
        /**
         * Runs any fragment transaction the selection committed, so getFragment(1) is checked
         * against a fragment that has been added.
         */
        activity.supportFragmentManager.executePendingTransactions()

        // Robolectric's TabHost keeps no indicator views, so the tab widget itself is not checked.
        assertEquals(1, tabs.getCurrentTab())
        assertEquals(listOf("1"), changes)
        assertTrue(tabs.getFragment(1) is Second)
    }
}
