/*
 * Mutable id and name pair, so either can be changed in place.
 */
package com.pellalor.scanner.data.bean

data class DeleteAndRenameBean(
    var id: Int,
    var name: String
)
