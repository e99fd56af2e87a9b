/*
 * Lets a lambda that takes a nullable value act as a LiveData Observer.
 */
package com.pellalor.scanner.module.pdf_convert

import androidx.lifecycle.Observer

class FunctionObserverAdapter<T : Any>(private val function: (t: T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
