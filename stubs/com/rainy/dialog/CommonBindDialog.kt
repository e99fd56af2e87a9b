// Replaces the Rainy dialog library (com.rainy.dialog, not served): a DialogFragment that inflates a data-binding
// layout, hands the binding and the dialog to a callback, and sizes and places its window as configured.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(config)

class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    var gravity = Gravity.CENTER
    /** Fractions of the screen's width and height; a width of 0 takes the layout's own width, within the screen. */
    var widthScale = 0f
    var heightScale = 0f
    /** Corner radius in dp. */
    var cornerRadius = 0f
    var animStyle = 0
    var dimAmount = 0.5f
    var cancelOnTouchOutside = true
    var cancelOnBack = true
    private var onBind: ((VB, Dialog?) -> Unit)? = null
    private var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    fun bind(block: (VB, Dialog?) -> Unit) {
        onBind = block
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        if (!cancelOnBack) setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflated against a parent, so the root keeps the layout_width that the layout asks for
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container ?: FrameLayout(inflater.context), false)
        layoutWidth = binding.root.layoutParams.width
        onBind?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        // a plain light ground under the content, rounded like it
        window.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = this@CommonBindDialog.cornerRadius * metrics.density })
        window.attributes = window.attributes.also {
            it.width = if (widthScale > 0) (metrics.widthPixels * widthScale).toInt() else layoutWidth.coerceAtMost(metrics.widthPixels)
            if (heightScale > 0) it.height = (metrics.heightPixels * heightScale).toInt()
            it.gravity = gravity
            it.dimAmount = dimAmount
        }
        if (animStyle != 0) window.setWindowAnimations(animStyle)
        if (cornerRadius > 0) view?.apply {
            val radius = cornerRadius * metrics.density
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
            clipToOutline = true
        }
    }
}
