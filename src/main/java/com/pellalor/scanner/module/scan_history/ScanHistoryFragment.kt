/*
 * Shows the scan history page by putting Compose content inside a data-bound layout. The history
 * list lives in the application-wide ComposeViewModel, not in the page's own Koin view model,
 * which has no state of its own. Each time the page resumes, it reloads the histories and then
 * clears any selection, so coming back always shows fresh data with nothing selected.
 */
package com.pellalor.scanner.module.scan_history

import android.os.Bundle
import com.welsalia.base.util.ActivityNavigator
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.compose.page.ScanHistoryContent
import com.pellalor.scanner.databinding.FragmentScanHistoryBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanHistoryFragment : MYBaseFragment<FragmentScanHistoryBinding, ScanHistoryViewModel>() {

    companion object Logger {
        // Opens this page starting from the given host.
        fun log(any: Any) {
            ActivityNavigator.from(any).startFragment(ScanHistoryFragment::class.java)
        }
    }

    private val viewModelLazy: Lazy<ScanHistoryViewModel> = viewModel()
    override val viewModel get() = viewModelLazy.value

    override fun isPageSwipeable(): Boolean = false

    /**
     * This is lazy because requireActivity throws before the fragment is attached, and the first
     * access happens only later in setContent or onResume.
     */
    private val composeViewModelLazy: Lazy<ComposeViewModel> = lazy {
        (requireActivity().application as MyApplication).composeViewModel
    }

    private val composeViewModel: ComposeViewModel
        get() = composeViewModelLazy.value

    override fun onFragmentCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Using the view's lifecycle stops binding updates when the view is destroyed, even if the
        // fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // An empty string clears the top bar title, and if there is no top bar the call is
        // skipped.
        getTopBar()?.setTitle("")

        binding.composeView.setContent {
            ScanHistoryContent(composeViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Histories are loaded first and the selection is cleared after, so a selection from an
        // earlier visit never carries over into the new list.
        composeViewModel.loadHistories()
        composeViewModel.clearSelection()
    }

}
