/*
 * Robolectric tests of PageStateManager on a fragment whose root view each test chooses. An ERROR
 * state shows its message in the state view, and NORMAL removes that view. A root that is a
 * LinearLayout makes show throw a RuntimeException. The manager helper starts an activity, commits
 * the fragment and builds the manager with a retry listener that does nothing.
 */
package app.pagestate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.R
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageStateManagerTest {
    /**
     * Builds its view from the supplied factory, so each test picks the root layout type.
     */
    class HostFragment(private val root: () -> ViewGroup) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = root()
    }

    private fun manager(root: (android.content.Context) -> ViewGroup): Pair<PageStateManager, HostFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment { root(activity) }
        // commitNow runs the transaction at once, so the fragment's view exists before the manager
        // is built.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return PageStateManager.Builder(fragment, onRetryClickListener = {}).build() to fragment
    }

    @Test
    fun errorStateShowsItsMessageAndNormalRemovesIt() {
        val (pages, fragment) = manager { FrameLayout(it) }
        pages.show(PageState(PageStateType.ERROR, "offline"))
        assertEquals("offline", fragment.requireView().findViewById<TextView>(R.id.state_view_msg).text)
        pages.show(PageState(PageStateType.NORMAL))
        // findViewById returns null once the state view is gone from the hierarchy.
        assertNull(fragment.requireView().findViewById(R.id.state_view))
    }

    @Test
    fun hostOfAnotherLayoutTypeIsRefused() {
        val (pages, _) = manager { LinearLayout(it) }
        // Building the manager on a LinearLayout root succeeds; the failure comes only from show.
        assertThrows(RuntimeException::class.java) { pages.show(PageState(PageStateType.LOADING)) }
    }
}
