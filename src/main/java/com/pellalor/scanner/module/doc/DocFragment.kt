package com.pellalor.scanner.module.doc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellalor.scanner.databinding.FragmentDocBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.page.PageFragment
import com.pellalor.scanner.module.util.PDFUtils
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocFragment :
    MYBaseFragment<FragmentDocBinding, DocVm>() {

    override val viewModel by viewModel<DocVm>()

    var mFragmentList = arrayListOf<Fragment>()
    val requestCode = 99999
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        setupViewPager()
    }

    private fun setupViewPager() {
        // One page per tab entry, in the same order, so tab position equals list index for
        // configureTab and the click handlers. A page that the fragment manager restored (under
        // the adapter's tag "f" + position) is taken over, since the adapter shows that one.
        mFragmentList.clear()
        for ((position, item) in PDFUtils.mTabList.withIndex()) {
            val fragment = requireActivity().supportFragmentManager.findFragmentByTag("f$position")
                ?: PageFragment.newInstance(item.first)
            mFragmentList.add(fragment)
        }
        // Keeps every tab page alive off screen, so switching tabs never recreates a page and
        // mFragmentList stays the live instances.
        binding.viewPager.offscreenPageLimit = mFragmentList.size
        binding.viewPager.adapter = mFragmentAdapter
        // 将 TabLayout 与 ViewPager2 绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // 设置选择监听器
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }




    /**
     * A new adapter for each view (an adapter serves one ViewPager2 only); read in setupViewPager,
     * once the fragment is attached.
     */
    private val mFragmentAdapter: FragmentStateAdapter
        get() = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount() = mFragmentList.size

            /**
             * Hands back the stored instance rather than a new one, so the handlers can cast and
             * call it directly.
             */
            override fun createFragment(position: Int) = mFragmentList[position]
        }


    private fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        startActivityForResult(intent, requestCode)
    }


    fun toggleEditing(v: View) {
        runCatching {
            // Flips mCheckDelete; the `!!` throws if it is null, and runCatching then swallows that
            // along with a bad tab index or cast.
            viewModel.mCheckDelete.value = !viewModel.mCheckDelete.value!!
            val selectPos = binding.tabLayout.selectedTabPosition

            (mFragmentList[selectPos] as PageFragment).toggleSelectAll()
        }


    }

    fun refreshCurrentPage(v: View) {
        runCatching {
            // Same flip as toggleEditing; a failure here also skips the conversion silently.
            viewModel.mCheckDelete.value = !viewModel.mCheckDelete.value!!
            val selectPos = binding.tabLayout.selectedTabPosition

            (mFragmentList[selectPos] as PageFragment).convertSelected()
        }

    }


    fun onPickTextClick(v: View) {
        // Source and target types must be set before the picker opens, since the result arrives
        // later under requestCode.
        PDFUtils.setFromToFileType(PDFUtils.TEXT, PDFUtils.TEXT)
        openDocumentPicker()
    }


    companion object {
        fun start(any: Any) {
            ActivityNavigator.from(any).startFragment(DocFragment::class.java)
        }

        fun configureTab(tab: TabLayout.Tab, position: Int) {
            // Position indexes mTabList directly, matching the page order built in setupViewPager.
            tab.text = PDFUtils.mTabList[position].second

        }
    }
}
