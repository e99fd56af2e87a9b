/*
 * Builds consent text containing clickable agreement links and shows a consent dialog that cannot
 * be cancelled. `setPrivacyText` joins plain text with two spans from `createLinkSpan`. `show`
 * puts that text into the dialog and wires the agree and disagree buttons. Each span colours
 * itself from an explicit colour or the theme's `colorPrimary`. On click, each span opens a page
 * through `WebPageFragment`. `createColoredLinkSpan` lets callers supply their own URL or asset
 * name and colour.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.UserState
import com.rainy.dialog.bindDialog
import config.ApiConfig

/**
 * 隐私政策帮助类，用于显示协议内容和处理协议协议链接点击事件
 */
object PrivacyPolicyHelper {

    // 定义常量
    private const val USER_AGREEMENT_TAG = "用户协议"
    /**
     * Each tag is wrapped in 《》 to form the link text. That same text becomes the title of the
     * opened page.
     */
    private const val PRIVACY_POLICY_TAG = "隐私政策"

    /**
     * 创建点击链接的文本
     * @param context 上下文
     * @param name 文本内容
     * @param urlType 链接类型
     * @return SpannableString 可点击的文本
     */
    fun createLinkSpan(context: Context, name: String, urlType: Int): SpannableString {
        // The span covers the whole string with exclusive bounds, so text appended right next to
        // it in `setPrivacyText` does not become part of the link.
        return SpannableString(name).apply {
            // 添加点击事件
            setSpan(
                PrivacyPolicyLinkSpan(urlType, context, name),
                0,
                name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A null `color` falls back to the theme's primary colour. The choice between web and asset
     * loading is made only when the link is clicked, based on `url`.
     */
    fun createColoredLinkSpan(context: Context, name: String, url: String, color: Int?): SpannableString {
        return SpannableString(name).apply {
            // 添加点击事件
            setSpan(
                PrivacyPolicyColorLinkSpan(url, context, name, color),
                0,
                name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 设置隐私政策文本到TextView
     * @param textView 目标TextView
     */
    fun setPrivacyText(textView: TextView) {
        // 设置行距
        textView.setLineSpacing(8f, 1f)

        // 启用链接点击
        textView.movementMethod = LinkMovementMethod.getInstance()

        // The spans keep this context so they can look up theme attributes and open pages.
        val context = textView.context

        // 构建隐私政策文本
        textView.text = "您点击“同意“即表示您已阅读并同意"
        // Setting `text` beforehand replaces any earlier content, so calling this twice does not
        // duplicate the message. Type 0 opens the user agreement and type 1 opens the privacy
        // policy.
        textView.append(createLinkSpan(context, "《$USER_AGREEMENT_TAG》", 0))
        textView.append("以及")
        textView.append(createLinkSpan(context, "《$PRIVACY_POLICY_TAG》", 1))
        textView.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
    }

    fun show(
        activity: FragmentActivity,
        disAgreeCallback: (() -> Unit)? = null,
        agreeCallback: () -> Unit
    ) {
        bindDialog<DialogPrivacyPolicyLayoutBinding> {
            this.layoutId = R.layout.dialog_privacy_policy_layout
            // Neither an outside touch nor Back closes the dialog, so only the two buttons can
            // dismiss it.
            cancelOnTouchOutside = false
            cancelOnBack = false
            this.bind { binding: DialogPrivacyPolicyLayoutBinding, curDialog: Dialog? ->
                // 协议点击事件
                setPrivacyText(binding.tvMessage)

                // 取消点击事件
                binding.tvDisagree.setOnClickListener { v ->
                    curDialog?.dismiss()
                    // If `disAgreeCallback` is null, the safe call yields null and the activity is
                    // finished. If a callback is given, `invoke()` returns `Unit`, which is not
                    // null, so `finish` is skipped.
                    disAgreeCallback?.invoke() ?: activity.finish()
                }

                // 确定点击事件
                binding.btnSubmit.setOnClickListener { v ->
                    curDialog?.dismiss()
                    // The dialog is dismissed before the agree callback runs.
                    agreeCallback.invoke()
                }
            }
        }.show(activity)
    }

    /**
     * 用户协议链接点击事件处理类
     */
    private class PrivacyPolicyLinkSpan(
        private val urlType: Int,
        private val context: Context,
        private val name: String
    ) : ClickableSpan() {
        /**
         * The paint falls back to green when the theme has no primary colour. If the lookup
         * throws, the paint is left unchanged, including its underline, because the underline line
         * sits inside the same try.
         */
        override fun updateDrawState(ds: TextPaint) {
            try {
                // 尝试获取主色调，如果获取不到使用绿色
                val typedValue = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.colorPrimary)
                )
                ds.color = typedValue.getColor(0, Color.GREEN)
                typedValue.recycle()
                ds.isUnderlineText = false
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onClick(view: View) {
            // 打开协议链接
            val url = if (urlType == 0) ApiConfig.userUrl else ApiConfig.privacyUrl
            // Only `urlType` 0 selects `userUrl`. Any other value, for example 2, opens
            // `privacyUrl`. The listener is installed before the page opens, and only for type 1
            // on the "vivo" channel.
            if (urlType == 1 && AhzyLib.getChannel(context) == "vivo") {
                WebPageFragment.setListener(listener = PrivacyPolicyWebListener())
            }
            WebPageFragment.openUrl(
                context = context,
                url = url,
                title = name,
                showProgress = false,
                statusBarMode = null,
                enableZoom = true,
                enableRefresh = true
            )
        }
    }

    /**
     * When the page reports `onFinish`, the privacy policy is recorded as read under the
     * "privacyPolicy" key.
     */
    private class PrivacyPolicyWebListener : WebPageFragment.WebPageListener {
        override fun onFinish() {
            UserState.markRead("privacyPolicy")
        }

        override fun onTick(seconds: Int) {

        }
    }

    private class PrivacyPolicyColorLinkSpan(
        private val url: String,
        private val context: Context,
        private val name: String,
        private val color: Int?
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            try {
                // An explicit colour takes precedence. Otherwise the same theme lookup as in
                // `PrivacyPolicyLinkSpan` applies.
                color?.let {
                    ds.color = it
                } ?: run {
                    // 尝试获取主色调，如果获取不到使用绿色
                    val typedValue = context.obtainStyledAttributes(
                        intArrayOf(android.R.attr.colorPrimary)
                    )
                    ds.color = typedValue.getColor(0, Color.GREEN)
                    typedValue.recycle()
                }
                ds.isUnderlineText = false
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onClick(view: View) {
            // 打开协议链接
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                WebPageFragment.openUrl(
                    context = context,
                    url = url,
                    title = name,
                    showProgress = false,
                    statusBarMode = null,
                    enableZoom = true,
                    enableRefresh = true
                )
            } else {
                WebPageFragment.openAsset(
                    context = context,
                    assetFileName = url,
                    title = name,
                    showProgress = false,
                    statusBarMode = null,
                    enableZoom = true,
                    enableRefresh = true
                )
            }
        }
    }
}
