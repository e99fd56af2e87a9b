/*
 * Shows the templates of one type in a page of the template pager. It reads the type from its
 * arguments and asks its view model to load that type's templates. It then observes the selected
 * template: each selection passes the login gate, gets a document id from openTempResult, and
 * opens in OpenTempFragment. Pages are meant to be built through createPage so the type argument
 * is present.
 */
package com.pellalor.scanner.module.temp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.common.util.UserState
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.databinding.FragmentTempPageBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.open.OpenTempFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TempPageFragment : MYBaseFragment<FragmentTempPageBinding, TempVm>() {

    /**
     * Without owner parameters, Koin scopes this view model to the page itself, so each page holds
     * its own instance.
     */
    private val tempVm: TempVm by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@TempPageFragment
            page = this@TempPageFragment
            vm = viewModel

            // With no argument the page falls back to "w", the first tab's type.
            val type = arguments?.getString(TEMP_TYPE_KEY) ?: "w"
            viewModel.loadTemplates(type)

            // Observed with the page's view as owner, so the observer ends with this page's view; each
            // emitted template runs the login gate and then opens the template.
            viewModel.selectedTemplate
                .observe(viewLifecycleOwner) { t: TempBean ->
                    AdManager.goLogin(
                        requireActivity(),
                        UserState.showVipEntry(),
                        {
                            // The id goes in as a string; the callback stores the returned value
                            // on the emitted bean, so OpenTempFragment receives it with documentId
                            // filled.
                            viewModel.openTempResult(t.id.toString()) {
                                t.documentId = it
                                OpenTempFragment.launch(requireActivity(), t)
                            }
                        },
                        {}
                    )
                }
        }
    }

    override val viewModel: TempVm get() {
        return tempVm
    }

    companion object {
        const val TEMP_TYPE_KEY = "temp_type"

        /**
         * For example, createPage(fm, "s") gives a fragment whose arguments hold temp_type = "s".
         * The fragment is made through the manager's FragmentFactory, and its arguments are set
         * before it is added anywhere.
         */
        fun createPage(fragmentManager: FragmentManager, type: String): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                TempPageFragment::class.java.classLoader,
                TempPageFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
                putString(TEMP_TYPE_KEY, type)
            }
            return fragment
        }
    }
}
