// Replaces ShapeView's ShapeFrameLayout (com.github.getActivity:ShapeView, not served): a plain FrameLayout.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
