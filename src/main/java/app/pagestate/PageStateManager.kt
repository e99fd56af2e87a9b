/*
 * Shows a loading, error or empty overlay view inside a host container found from an Activity or
 * Fragment, and removes it for the normal state. show calls findHost and removes any view carrying
 * stateContentId. It then picks a layout by state type, inflates it once and caches it by layout
 * id. showState attaches the overlay and applies the background, message, retry listener and click
 * blocking.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import log.Logger

/**
 * @description : 页面状态管理者
 * 1.支持的Host：可以是Activity，也可以是Fragment；
 * 2.管理的视图可动态切换任意状态（如：空白、内容、加载中、异常等）；
 * 3.可查看各种状态对应的视图的缓存；
 */
class PageStateManager(private val builder: Builder) {

    /**
     * 为避免重复设置同一页面状态而重复加载布局,
     * 此处会自动缓存已加载过的布局
     */
    private val views = SparseArray<View>(3)
    /**
     * Exposes the live cache, not a copy, so changes made through it affect later show calls.
     */
    val viewCache: SparseArray<View>
        get() = views

    fun showState(stateContent: View, host: ViewGroup, pageState: PageState) {
        host.addView(stateContent)

        //设置背景样式
        if (null != builder.background) {
            stateContent.setBackgroundResource(builder.background!!)
        }

        //设置文本
        val tvMsg:TextView? = stateContent.findViewById(R.id.state_view_msg)
        // The explicit message wins, and the error's message is the fallback; if both are null,
        // the layout's own text stays.
        var msg:String? = if(pageState.message==null) pageState.error?.message else pageState.message
        if(msg != null){
            tvMsg?.text = msg
        }

        //设置重试按钮Click事件
        if (pageState.type == PageStateType.ERROR) {
            // Only error overlays get the retry listener, and a layout without the button is
            // skipped.
            stateContent.findViewById<View>(R.id.state_view_bt_retry)?.setOnClickListener(builder.onRetryClickListener)
        }

        //设置ContentView Click事件, 过滤click事件
        if (builder.interruptTouchEvent) {
            // A clickable overlay consumes taps, so views beneath it do not receive them.
            stateContent.setOnClickListener { v -> onContentClick(v) }
        }
    }

    /**
     * 根据页面宿主类型查找出宿主
     * 1.若是Activity则依次查找状态容器、appContent、ContentView作为Host;
     * 2.若是Fragment则使用Fragment的View作为Host;
     */
    fun findHost(): Pair<ViewGroup, Context>? {
        var host: ViewGroup? = null
        var context: Context? = null

        val component: Any = builder.component
        if (component is BaseActivity) {
            context = component
            // Lookup order is stateContainerId, then appContent, then android.R.id.content, and
            // the first non-null result wins.
            host = context
                .findViewById(builder.stateContainerId)
            if (host == null) {
                host = context
                    .findViewById(R.id.appContent)
            }
            if (host == null) {
                host = context
                    .findViewById<ViewGroup>(android.R.id.content)
            }
        } else if (component is Fragment) {
            val fragment: Fragment = component
            val view = fragment.view
            // A Fragment with no view leaves context null, so findHost returns null and show does
            // nothing.
            if (view != null) {
                context = fragment.requireActivity()
                // Fragments use the fixed appPageStateContainer id rather than
                // builder.stateContainerId.
                host = view.findViewById(R.id.appPageStateContainer)
                if (host == null) {
                    //如果没有指定容器，则在Fragment根布局查找
                    host = view.findViewById(R.id.appContent)
                    if (host == null) {
                        host = if (view is ViewGroup) {
                            view
                        } else {
                            //如果Fragment根布局不是ViewGroup则报错
                            throw RuntimeException(component.javaClass.getName() + ", Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
                        }
                    }
                }
            }
        }

        if (context == null) {
            Logger.log("Content is null")
            return null
        }
        // A null host also fails this check, because null is none of these three types, so a
        // missing host throws instead of returning null.
        if (host !is FrameLayout && host !is ConstraintLayout && host !is RelativeLayout) {
            throw RuntimeException(component.javaClass.getName() + ", Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }
        return Pair(host as ViewGroup, context)
    }

    fun show(pageState: PageState) {
        val pair = findHost()
        if (pair == null) {
            Logger.log("Can't find host")
            return
        }
        val host = pair.first
        val context = pair.second
        // NORMAL only clears the overlay and inflates nothing.
        if (PageStateType.NORMAL == pageState.type) {
            removeStateView(host)
            return
        }

        //清除已存在的状态View
        removeStateView(host)

        var layoutId = builder.layoutEmptyId
        when (pageState.type) {
            PageStateType.LOADING -> layoutId = builder.layoutLoadingId
            PageStateType.ERROR -> layoutId = builder.layoutErrorId
            PageStateType.EMPTY -> layoutId = builder.layoutEmptyId
            else -> layoutId = builder.layoutEmptyId
        }
        // The cache is keyed by layout id, so states that share a layout id share one view
        // instance.
        var stateContent = views[layoutId]
        if (stateContent == null) {
            //从布局文件inflate
            stateContent = LayoutInflater.from(context).inflate(layoutId, host, false)
            // removeStateView searches for this id, so every overlay must carry it.
            stateContent!!.id = builder.stateContentId
            views.put(layoutId, stateContent)
        }

        (stateContent.parent as? ViewGroup)?.removeView(stateContent)
        showState(stateContent, host, pageState)
    }

    fun removeStateView(host: ViewGroup) {
        host.removeView(host.findViewById(builder.stateContentId))
    }

    /**
     * component must be a BaseActivity or a Fragment; any other type leaves context null, and show
     * just logs and returns.
     */
    class Builder(
        val component: Any,
        @DrawableRes var background: Int? = null,
        var interruptTouchEvent: Boolean = true,
        var onRetryClickListener: View.OnClickListener,
        @LayoutRes var layoutLoadingId: Int = R.layout.base_layout_loading,
        @LayoutRes var layoutEmptyId: Int = R.layout.base_layout_empty,
        @LayoutRes var layoutErrorId: Int = R.layout.base_layout_error,
        @IdRes var stateContainerId: Int = R.id.appPageStateContainer,
        @IdRes var stateContentId: Int = R.id.state_view
    ) {

        fun build(): PageStateManager {
            return PageStateManager(this)
        }
    }

    /**
     * The empty body is enough, because setting any click listener makes the overlay consume taps.
     */
    companion object {
        /**
         * 内容不响应touch事件
         */
        fun onContentClick(v: View) {}
    }
}
