// Replaces the view binding that the Android build tools would generate for ahzy_activity_wechat_login.xml.
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.common.R

/**
 * Unlike a generated view binding, this has no bind(View) or three-argument inflate.
 */
class AhzyActivityWechatLoginBinding(private val root: View) : ViewBinding {
    val userText: TextView = root.findViewById<TextView>(R.id.ahzy_login_user_text)!!

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            AhzyActivityWechatLoginBinding(inflater.inflate(R.layout.ahzy_activity_wechat_login, null, false))
    }
}
