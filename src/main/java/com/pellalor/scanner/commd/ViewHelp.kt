/*
 * Inflates a ViewBinding by reflection from its fully qualified class name, calling the class's
 * static inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false so the container
 * only supplies layout parameters.
 */
package com.pellalor.scanner.commd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object ViewHelp {
    fun <VB : ViewBinding> invokeInflate(className: String, inflater: LayoutInflater, container: ViewGroup?) : VB {
        val viewBindingClass = Class.forName(className)

        val method = viewBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // The receiver argument is ignored for a static method, and the cast to VB is unchecked,
        // so a mismatched type surfaces where the caller uses the result.
        return method.invoke(viewBindingClass, inflater, container, false) as VB
    }
}
