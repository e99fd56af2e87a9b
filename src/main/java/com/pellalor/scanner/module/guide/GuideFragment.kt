/*
 * Shows a full-screen guide of three images in a ViewPager. Each tap on an image moves to the next
 * page. A tap on the last page saves a done flag in preferences, opens either the VIP guide or the
 * main activity, and closes this page. onActivityCreated connects the view model and the data
 * binding before it builds the pager, and onNextClick updates the view model's finished flag to
 * match whether the last page is showing.
 */
package com.pellalor.scanner.module.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.util.UserState
import com.pellalor.scanner.R
import com.pellalor.scanner.databinding.FragmentGuideBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.main.MainActivity
import com.pellalor.scanner.module.mine.vip.VipGuideFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import db.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PrefsHelper

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideVm>(), GuideVm.ViewModelAction {
    companion object {
        /**
         * Switch name passed to UserState.isAdSwitchOn when choosing which screen follows the
         * guide.
         */
        const val GUIDE_SHOW_KEY = "guide_show"
        /**
         * Preference key written when the user taps through the last guide page.
         */
        const val GUIDE_DONE_KEY = "guide_show_sssss"

        fun start(any: Any) {
            ActivityNavigator.from(any).startFragment(GuideFragment::class.java)
        }
    }

    override val viewModel: GuideVm by viewModel()

    /**
     * Page order follows this array, and its size sets the page count, the preload limit and the
     * last-page check.
     */
    private val guideImages = arrayOf(
        R.drawable.guide1,
        R.drawable.guide2,
        R.drawable.guide3,
    )

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTranslucent(requireActivity())
        viewModel.setViewModelAction(this)
        binding.page = this
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout, such as finished, pushes its updates to the
        // views.
        binding.lifecycleOwner = this

        initViewPager()
    }

    private fun initViewPager() {
        // With three images the limit is 2, so every page stays attached and destroy is not
        // reached by normal swiping.
        binding.viewPager.offscreenPageLimit = guideImages.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun populate(container: ViewGroup, item: Any, position: Int) {
                // item is the ImageView returned by hydrate, so this cast holds for every page.
                val view = item as ImageView
                view.setImageDrawable(requireContext().getDrawable(guideImages[position]))
                view.setOnClickListener {
                    onNextClick(view)
                }
            }

            // Creates an empty view and attaches it to the container; populate then sets its image
            // and click handler.
            override fun hydrate(container: ViewGroup, position: Int): Any {
                val view = ImageView(requireContext())
                view.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(view)
                return view
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                (`object` as? ImageView)?.let { container.removeView(it) }
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return guideImages.size
            }
        }
    }

    fun onNextClick(view: View) {
        // With three images only index 2 takes this branch; taps on pages 0 and 1 just advance.
        if (binding.viewPager.currentItem == guideImages.size - 1) {
            PrefsHelper.put(this, GUIDE_DONE_KEY, "ssss")

            // The VIP guide opens only when both checks pass; otherwise the main activity opens.
            if (UserState.showVipEntry() && UserState.isAdSwitchOn(GUIDE_SHOW_KEY)) {
                VipGuideFragment.launch(this, true)
            } else {
                MainActivity.start(this)
            }
            // Runs after either launch, so the guide closes whichever screen follows it.
            finishPage()
            return
        }

        binding.viewPager.currentItem = binding.viewPager.currentItem + 1

        // Moving from page 1 to page 2 sets finished to true; moving from page 0 to page 1 leaves
        // it false.
        viewModel.finished.value = binding.viewPager.currentItem == guideImages.lastIndex
    }
}
