/*
 * Covers both ways out of the onboarding screens into MainActivity: the last GuideFragment page,
 * and back on the VIP guide. A plain FragmentActivity launches each screen, and host() builds
 * FragmentHostActivity from the intent it recorded. The shared check expects MainActivity to be
 * started and the host to be finishing.
 */
package com.pellalor.scanner.module.guide

import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.mine.vip.VipGuideFragment
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own launching
     * activity.
     */
    private val start = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun host() = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(start).nextStartedActivity)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    private fun FragmentHostActivity.assertOpenedMainAndFinished() {
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component?.className)
        assertTrue(isFinishing)
    }

    @Test
    fun theLastGuidePageIsMarkedSeenAndOpensTheMainScreen() {
        GuideFragment.start(start)
        val host = host()
        val guide = host.fragment as GuideFragment
        // Two Next clicks move from page 0 to index 2 without marking the guide as done.
        repeat(2) { guide.onNextClick(guide.binding.viewPager) }
        assertEquals(2, guide.binding.viewPager.currentItem)
        assertNull(PrefsHelper.getString(host, GuideFragment.GUIDE_DONE_KEY))

        // Next on the last page stores the done value, starts the main screen and finishes.
        guide.onNextClick(guide.binding.viewPager)
        assertEquals("ssss", PrefsHelper.getString(host, GuideFragment.GUIDE_DONE_KEY))
        host.assertOpenedMainAndFinished()
    }

    @Test
    fun backOnTheVipGuideOpensTheMainScreen() {
        VipGuideFragment.launch(start, true)
        // Back on the VIP guide also ends in the main screen.
        host().apply { onBackPressedDispatcher.onBackPressed() }.assertOpenedMainAndFinished()
    }
}
