// Replaces ShapeView's ShapeLinearLayout (com.github.getActivity:ShapeView, not served): a plain LinearLayout.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
