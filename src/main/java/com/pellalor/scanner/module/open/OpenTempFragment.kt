/*
 * Shows a template's document in a WebView. launch puts the TempBean into the arguments under
 * TEMP_BEAN_KEY, and the model built from those arguments exposes it through getTempBean. loadData
 * finds a url for that bean and loads it, with a toast when there is no url or the lookup fails. A
 * close callback held in the companion runs once when the fragment is destroyed.
 */
package com.pellalor.scanner.module.open

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.welsalia.base.util.ActivityNavigator
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.databinding.FragmentOpenTempBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.temp.TempVm
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

/**
 * Web-office page: shows the online document of the bean's documentId (or the bean's own url) in a WebView.
 */
class OpenTempFragment : MYBaseFragment<FragmentOpenTempBinding, OpenTempVm>() {

    private val mViewModel: OpenTempVm by viewModel { parametersOf(arguments) }
    /**
     * Gives the base fragment the Koin-built model, which is made from the fragment arguments.
     */
    override val viewModel get() = mViewModel

    override fun isToolbarVisible(): Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // Scripts and DOM storage are turned on before loadData, so the first page load already
        // uses them.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webview.webViewClient = WebViewClient()
        loadData()
    }

    /** (Re)loads the document: its url from the online document list, else the template's url. */
    override fun loadData() {
        // Without a bean nothing loads and no toast appears.
        val temp = mViewModel.getTempBean().value ?: return
        mViewModel.execute {
            // Searches the online list for the bean's documentId. No match, or a match with a null
            // url, falls back to the bean's own url.
            TempVm.instance.documentApi.getDocumentList().firstOrNull { it.id == temp.documentId }?.url ?: temp.url
        }.onSuccess { url ->
            if (url.isNullOrEmpty()) ToastUtils.show(this@OpenTempFragment, "文档打开失败")
            else binding.webview.loadUrl(url)
        }.onError {
            ToastUtils.show(this@OpenTempFragment, "文档打开失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it after the call makes it run once. Because it is held in the companion, a
        // second launch before this page closes replaces the first callback.
        closeCallback?.invoke()
        closeCallback = null
    }

    companion object {
        const val TEMP_BEAN_KEY = "temp_bean"
        private var closeCallback: (() -> Unit)? = null

        /** Opens [temp]; [callback] runs when the page closes. */
        fun launch(any: Any, temp: TempBean, callback: (() -> Unit)? = null) {
            // Only one callback is held at a time, and it is stored before the page starts.
            closeCallback = callback
            ActivityNavigator.from(any).putExtra(TEMP_BEAN_KEY, temp).startFragment(OpenTempFragment::class.java)
        }
    }
}
