// Replaces the maker's web page (com.welsalia.common.module.web.WebPageFragment, not available): a
// WebView page opened in the fragment host; a set listener gets a reading countdown while it is shown.
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.R

class WebPageFragment : Fragment() {

    interface WebPageListener {
        fun onFinish()
        fun onTick(seconds: Int)
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val ZOOM = "enableZoom"
        const val READ_SECONDS = 10

        private var listener: WebPageListener? = null

        /** The next page opened counts down READ_SECONDS to this listener. */
        fun setListener(listener: WebPageListener) {
            this.listener = listener
        }

        // showProgress, statusBarMode and enableRefresh: the plain page shows no progress bar, keeps
        // the host's status bar and offers no pull-to-refresh.
        fun openUrl(context: Context, url: String, title: String, showProgress: Boolean, statusBarMode: Any?, enableZoom: Boolean, enableRefresh: Boolean) {
            ActivityNavigator.from(context).putExtra(URL, url).putExtra(TITLE, title).putExtra(ZOOM, enableZoom)
                .startFragment(WebPageFragment::class.java)
        }

        fun openAsset(context: Context, assetFileName: String, title: String, showProgress: Boolean, statusBarMode: Any?, enableZoom: Boolean, enableRefresh: Boolean) =
            openUrl(context, "file:///android_asset/$assetFileName", title, showProgress, statusBarMode, enableZoom, enableRefresh)
    }

    private var countdown: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_fragment_web_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        activity?.title = args.getString(TITLE)
        (view as WebView).apply {
            webViewClient = WebViewClient()
            settings.builtInZoomControls = args.getBoolean(ZOOM)
            settings.displayZoomControls = false
            loadUrl(args.getString(URL)!!)
        }
        val reader = listener ?: return
        listener = null
        countdown = object : CountDownTimer(READ_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = reader.onTick(((millisUntilFinished + 999) / 1000).toInt())
            override fun onFinish() = reader.onFinish()
        }.start()
    }

    override fun onDestroyView() {
        countdown?.cancel()
        super.onDestroyView()
    }
}
