/*
 * Checks that MYBaseFragment.showVipRewardDialog holds back its action until a reward is earned,
 * when no free uses are left. A plain FragmentActivity navigates to Page through
 * ActivityNavigator, and the host built from that intent supplies the fragment.
 * RewardAdHelper.grantRewardForTest is a static switch that outlives a single test, so noReward
 * turns it off after each run.
 */
package com.pellalor.scanner.module.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.pellalor.scanner.MyApplication
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.topon.RewardAdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VipRewardDialogTest {
    class Page : MYBaseFragment<MYBaseActivityTest.Binding, MYBaseActivityTest.Vm>() {
        override val viewModel by lazy { ViewModelProvider(this)[MYBaseActivityTest.Vm::class.java] }
    }

    @After
    fun noReward() {
        RewardAdHelper.grantRewardForTest = false
    }

    @Test
    fun withNoFreeUseLeftTheActionWaitsForAnEarnedReward() {
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(start).startFragment(Page::class.java)
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(start).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().fragment as Page
        var runs = 0
        // Zero free uses left makes both calls below go through the reward dialog.
        MyApplication.countLiveData.value = 0

        page.showVipRewardDialog { runs++ }
        // Idling the main looper lets the posted dialog and reward callbacks run before runs is
        // counted.
        ShadowLooper.idleMainLooper()
        assertEquals(0, runs)

        RewardAdHelper.grantRewardForTest = true
        page.showVipRewardDialog { runs++ }
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)
    }
}
