// Replaces the maker's default sign-in page (com.welsalia.common.module.wechatlogin.WeChatLoginActivity;
// sign-in stand-in, see AhzyLoginActivity).
package com.welsalia.common.module.wechatlogin

import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.databinding.AhzyActivityWechatLoginBinding

class WeChatLoginActivity : AhzyLoginActivity<AhzyActivityWechatLoginBinding>() {

    override fun userTextView(): TextView = binding.userText

    companion object {
        fun start(host: Any, channels: List<LoginChannel>) {
            ActivityNavigator.from(host).putExtra(EXTRA_CHANNELS, channels.map { it.name })
                .startActivity(WeChatLoginActivity::class.java)
        }

        fun launch(host: Any) = start(host, LoginChannel.entries)
    }
}
