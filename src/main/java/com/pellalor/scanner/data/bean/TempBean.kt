/*
 * Describes one template entry that can pass between Android components as a Parcelable; only
 * documentId can be reassigned after construction.
 */
package com.pellalor.scanner.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TempBean(
    val id: Int?,
    val name: String?,
    val size: Int?,
    val sort: Int?,
    val type: String?,
    val url: String?,
    val pictureUrl: String?,
    var documentId: Int?
):Parcelable {
    /**
     * Single-letter type codes held as compile-time constants.
     */
    companion object {
        const val TEMP_WORD = "w"
        const val TEMP_EXCEL = "s"
        const val TEMP_PDF = "f"
        const val TEMP_OOO = "o"
    }
}
