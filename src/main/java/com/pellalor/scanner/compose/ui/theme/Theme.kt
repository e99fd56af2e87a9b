/*
 * Shared colours and reusable modifiers for the Compose screens. The colours are opaque ARGB
 * values with alpha 0xFF. The fill modifiers are immutable, so one instance can serve every
 * composable that uses it.
 */
package com.pellalor.scanner.compose.ui.theme

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ThemeColors {
    /** Title text. */
    val extraColorOne = Color(0xFF333333)
    /** Secondary and hint text. */
    val extraColorTwo = Color(0xFF999999)
    /** History-row background. */
    val extraColorThree = Color(0xFFF5F6FA)
}

val fillMaxSizeModifier = Modifier.fillMaxSize()
val fillMaxWidthModifier = Modifier.fillMaxWidth()
val fillMaxHeightModifier = Modifier.fillMaxHeight()
