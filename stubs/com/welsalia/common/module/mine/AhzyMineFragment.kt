// Replaces the maker's "mine" page base (com.welsalia.common.module.mine.AhzyMineFragment, not available):
// the page's click handlers (policy and agreement pages, sign-in, contact, account, feedback, update).
package com.welsalia.common.module.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import config.ApiConfig
import session.UserSessionStore

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun createTextView(): TextView

    abstract fun openVip()

    private fun openWeb(url: String, title: String) =
        WebPageFragment.openUrl(requireContext(), url, title, false, null, enableZoom = true, enableRefresh = true)

    fun onPolicyClick(view: View) = openWeb(ApiConfig.privacyUrl, "隐私政策")

    fun onAgreementClick(view: View) = openWeb(ApiConfig.userUrl, "用户协议")

    fun onLoginClick(view: View) {
        if (!AhzyLib.isLoggedIn(requireContext())) WeChatLoginActivity.launch(this)
    }

    /** Without the maker's backend there is no contact address; the feedback page reaches the maker. */
    fun onContactClick(view: View) = onFeedbackClick(view)

    fun onAccountSettingClick(view: View) {
        AlertDialog.Builder(requireContext()).setMessage("确定退出登录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("退出登录") { _, _ -> UserSessionStore.removeUser(requireContext()) }
            .show()
    }

    fun onFeedbackClick(view: View) = ActivityNavigator.from(this).startFragment(FeedbackFragment::class.java)

    /** Asks the maker's backend for the latest version and toasts whether this one is older. */
    fun onUpdateClick(view: View) = viewModel.checkUpdate()
}
