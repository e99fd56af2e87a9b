/*
 * Shows a pager of template pages with one tab per template type; each page is a TempPageFragment
 * built for its type. The tab list is built lazily on first use, and setupViewPager turns it into
 * ViewPager2 pages and tabs. TabLayoutMediator keeps the tabs and the pager in step, and a
 * listener marks the selected tab's text. All of this runs from onActivityCreated, once the
 * binding exists.
 */
package com.pellalor.scanner.module.temp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.koin.core.parameter.parametersOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.databinding.FragmentTempBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.document.MineDocumentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TempFragment : MYBaseFragment<FragmentTempBinding, TempVm>() {
    /**
     * One tab: its title, the type string passed to its page, and the page itself, which stays
     * null until the tab list fills it in.
     */
    data class Tab(
        private val text: String,
        var fragment: Fragment? = null,
        var type:String
    ) {
        fun getTitle() = text
    }

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    private val tempVm: TempVm by viewModel { parametersOf(arguments) }

    /**
     * Filled on first use, in setupViewPager; pages come from childFragmentManager, so the list
     * must not be read before the fragment is attached.
     */
    val tabs: ArrayList<Tab> by lazy {
        val tempTypes =
            arrayListOf(Tab("文档模版", null, "w"), Tab("表格模版", null, "s"))

        tempTypes.forEach { tab ->
            tab.apply {
                fragment = TempPageFragment.createPage(childFragmentManager, tab.type)
            }
        }

        tempTypes
    }

    override val viewModel: TempVm get() {
        return tempVm
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // Keeps every page alive once created; with the two tabs the limit is 2.
            offscreenPageLimit = tabs.size
            adapter = object : FragmentStateAdapter(this@TempFragment) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Pages are built up front in the lazy tab list; a page that is already added
                    // is replaced with a new one so a rebuilt view never adds the same instance twice.
                    return (tabs[position].fragment?.takeIf { !it.isAdded }
                        ?: TempPageFragment.createPage(childFragmentManager, tabs[position].type))
                        .also { tabs[position].fragment = it }
                }
            }
        }

        // Each tab gets its title and then an inflated temp_tab_text view; TabLayout shows the
        // title in that view's android.R.id.text1 TextView, which TempTabListener toggles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].getTitle()

            with(tab) {
                customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.temp_tab_text, null)
            }

        }.attach()

        binding.tabLayout.addOnTabSelectedListener(TempTabListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@TempFragment
            page = this@TempFragment
            vm = viewModel

            setupViewPager()
        }
    }

    /**
     * Opens the user's documents only through the success callback of AdManager.goLogin; the
     * failure callback does nothing.
     */
    fun onDocumentClick(v: View) {
        AdManager.goLogin(requireActivity(), false, {
            MineDocumentFragment.launch(requireActivity())
        }, {})
    }

    private class TempTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                it.isSelected = true
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                it.isSelected = false
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }
}
