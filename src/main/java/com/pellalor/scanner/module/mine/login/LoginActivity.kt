/*
 * Login screen built on the shared login activity, with two static launchers. Both launchers
 * reject an empty channel list, then pass the channel enum names as a string list under
 * "login_channel_list" and start this activity. They differ only in the new-task flag.
 */
package com.pellalor.scanner.module.mine.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.pellalor.scanner.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

    }

    /**
     * Gives the base class this screen's user text view.
     */
    override fun userTextView(): TextView {
        return binding.tvUser
    }

    companion object {
        @Throws(Exception::class)
        fun login(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(
                LoginChannel.WECHAT,
                LoginChannel.QQ
            ),
        ) {
            // An empty list throws before any navigation, so callers must catch the exception or
            // pass at least one channel.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            ActivityNavigator.from(any).putExtra("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }

        /**
         *先启动新的task 再去启动login页面
         */
        @Throws(Exception::class)
        fun loginWithNewTask(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(
                LoginChannel.WECHAT,
                LoginChannel.QQ
            ),
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
            ActivityNavigator.from(any).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }
    }
}
