// Replaces the maker's view-model fragment base (com.welsalia.base.arch.BaseVMFragment, not available):
// inflates the page's binding from its VB type argument, hands the arguments to the view model, shows
// its loading state, and offers the page's back and close actions.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    private var loadingView: View? = null

    /** false: the page adds no items to the options menu. */
    open fun isFragmentOptionEnabled(): Boolean = true

    /** false: the host activity shows no top bar above the page. */
    open fun isToolbarVisible(): Boolean = true

    /** The stand-in host has no swipe-back gesture, so nothing reads this yet. */
    open fun isPageSwipeable(): Boolean = true

    /** Called once the page's view exists. */
    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    /** Back pressed (fromBar: the top bar's back button); true when the page handled it. */
    open fun handleBackPress(fromBar: Boolean): Boolean = false

    open fun deleteAllAndFinish() = finishPage()

    /** Loads the page's data; called at start when the view model's isAutoLoadEnabled(). */
    open fun loadData() {}

    /** Closes the page: finishes its host activity. */
    fun finishPage() {
        activity?.finish()
    }

    /** The back action of the page's own back buttons. */
    fun goBack() {
        if (!handleBackPress(true)) finishPage()
    }

    /** The page's default action: the back action. */
    open fun performDefaultAction() = goBack()

    fun getTopBar(): QMUITopBarLayout? = (activity as? FragmentHostActivity)?.topBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(isFragmentOptionEnabled())
        viewModel.onArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass(this).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pageState.observe(viewLifecycleOwner) { showLoading(it.type == PageStateType.LOADING) }
        onFragmentCreated(view, savedInstanceState)
        if (viewModel.isAutoLoadEnabled()) loadData()
    }

    private fun showLoading(show: Boolean) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (show && loadingView == null) {
            loadingView = ProgressBar(content.context).also {
                content.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            }
        } else if (!show) {
            loadingView?.let { content.removeView(it) }
            loadingView = null
        }
    }

    override fun onDestroyView() {
        showLoading(false)
        super.onDestroyView()
    }
}
