/*
 * Pairs a text with an observable selection flag; each instance gets its own flag, starting
 * unselected.
 */
package com.pellalor.scanner.data.bean

import androidx.databinding.ObservableBoolean

data class TextSelectBean(
    var text: String,
    var select: ObservableBoolean = ObservableBoolean(false)
)
