/*
 * Static view adapters that the binding Impl classes call to push bound values onto views. Each
 * adapter writes one property or listener directly. The press effects share onPress, which
 * installs a touch listener that calls an effect with true on down and false on up or cancel. The
 * trailing parameters only match the adapter signatures and are ignored.
 */
package binding

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welsalia.common.data.bean.User

/**
 * Binding adapters called by the binding Impl classes. The trailing parameters are adapter
 * attributes the layouts leave unset (always null).
 */
@Suppress("UNUSED_PARAMETER")
object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean, unset1: Any?, unset2: Any?, unset3: Any?) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelectedState(view: View, selected: Boolean, unset1: Any?, unset2: Any?, unset3: Any?) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?, unset: Any?) {
        view.setOnClickListener(listener)
    }

    /** Click that also plays a short press-in animation. */
    @JvmStatic
    fun setOnClickListenerStartAnimal(view: View, listener: View.OnClickListener?, unset: Any?) {
        // A null listener clears the click handler. Otherwise the wrapper calls the listener
        // first, then shrinks the view to 90% over 100 ms and grows it back to 100% over another
        // 100 ms.
        view.setOnClickListener(listener?.let { l ->
            View.OnClickListener { v ->
                l.onClick(v)
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                    .withEndAction { v.animate().scaleX(1f).scaleY(1f).setDuration(100).start() }.start()
            }
        })
    }

    /** Dims the view to [alpha] while it is pressed. */
    @JvmStatic
    fun setPressAlpha(view: View, alpha: Float) = onPress(view) { v, pressed -> v.alpha = if (pressed) alpha else 1f }

    /** Shrinks the view to [scale] while it is pressed. */
    @JvmStatic
    fun scaleAnim(view: View, scale: Float) = onPress(view) { v, pressed ->
        val s = if (pressed) scale else 1f
        v.scaleX = s
        v.scaleY = s
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onPress(view: View, effect: (View, Boolean) -> Unit) {
        // setOnTouchListener replaces any earlier touch listener. If both setPressAlpha and
        // scaleAnim target one view, only the one applied last takes effect.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> effect(v, true)
                // Cancel restores the view too, so a press taken over by a parent does not stay
                // dimmed or shrunk.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> effect(v, false)
            }
            // Returning false leaves the event unconsumed, so the view's own click and pressed
            // handling still run.
            false
        }
    }

    @JvmStatic
    fun bindText(view: View, value: Any?, unset1: Any?, unset2: Any?, unset3: Any?) {
        // Views that are not TextViews are skipped. A User shows its nickName, any other value its
        // toString, and null clears the text.
        if (view is TextView) view.text = if (value is User) value.nickName else value?.toString()
    }

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?, unset: Any?) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }

    /** Shows the drawable named [name] (e.g. "icon_vip_1"). */
    @JvmStatic
    fun loadImage(view: ImageView, name: String?) {
        // Looks the name up among the app's drawables at run time. A null name returns early, and
        // an unknown name gives id 0, which the next check ignores, leaving the current image.
        val id = view.resources.getIdentifier(name ?: return, "drawable", view.context.packageName)
        if (id != 0) view.setImageResource(id)
    }

    @JvmStatic
    fun bindTextColor(view: TextView, color: String?) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse. Null leaves the colour unchanged.
        if (color != null) view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun bindBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    /** Text size in sp. */
    @JvmStatic
    fun bindTextSize(view: TextView, size: Int) {
        // Scaled pixels: a size of 14 becomes 14sp, which then follows the user's font scale
        // setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
