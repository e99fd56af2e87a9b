// Replaces ShapeView's ShapeButton (com.github.getActivity:ShapeView, not served): a plain AppCompatButton.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
