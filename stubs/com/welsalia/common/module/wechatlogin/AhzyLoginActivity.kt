// Replaces the maker's sign-in page base (com.welsalia.common.module.wechatlogin.AhzyLoginActivity; sign-in
// stand-in): WeChat and QQ sign-in are not rebuilt; each channel button signs in a local user on this
// device through session/UserSessionStore, with VIP off. Leaving the page without signing in is a failure.
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import session.UserSessionStore

class AhzyLoginViewModel(app: Application) : BaseViewModel(app) {
    /** Signs in a local user of this device; VIP stays off. */
    fun login() = UserSessionStore.saveUser(app, User(mStatus = false))
}

abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {

    companion object {
        const val EXTRA_CHANNELS = "login_channel_list"
        const val EXTRA_TIP = "login_tip"

        private var pending: Pair<() -> Unit, () -> Unit>? = null

        /** Signed in: onSuccess at once; else the sign-in page, then onSuccess, or onRequest when left unsigned. */
        fun showLogin(activity: FragmentActivity, tip: String, onRequest: () -> Unit, onSuccess: () -> Unit) {
            if (AhzyLib.isLoggedIn(activity)) return onSuccess()
            pending = onRequest to onSuccess
            ActivityNavigator.from(activity).putExtra(EXTRA_TIP, tip)
                .putExtra(EXTRA_CHANNELS, LoginChannel.entries.map { it.name }).startActivity(WeChatLoginActivity::class.java)
        }
    }

    val viewModel: AhzyLoginViewModel by lazy { ViewModelProvider(this)[AhzyLoginViewModel::class.java] }

    override fun getVm() = viewModel

    abstract fun userTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra(EXTRA_TIP)?.let { userTextView().text = it }
        val channels = intent.getStringArrayListExtra(EXTRA_CHANNELS) ?: LoginChannel.entries.map { it.name }
        channels.forEach { channel ->
            (binding.root as ViewGroup).addView(Button(this).apply {
                text = "$channel 登录（本机账号）"
                setOnClickListener {
                    viewModel.login()
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        if (isFinishing) pending?.let { (onRequest, onSuccess) ->
            pending = null
            if (AhzyLib.isLoggedIn(this)) onSuccess() else onRequest()
        }
        super.onDestroy()
    }
}
