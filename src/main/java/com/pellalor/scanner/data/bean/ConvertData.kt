/*
 * Wraps one conversion task id; toString labels it as Data.
 */
package com.pellalor.scanner.data.bean

data class ConvertData(
    val convertTaskId: String
) {
    override fun toString(): String {
        return "Data(convertTaskId='$convertTaskId')"
    }
}
