/*
 * Adapts a Kotlin lambda into a LiveData Observer that hands each changed value straight to it.
 * The lambda also serves as the function delegate, and hashCode reuses its hash to stay consistent
 * with equals.
 */
package com.pellalor.scanner.module.util

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 两个观察者包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
