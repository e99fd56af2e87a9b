/*
 * Builds a TempBean from the given id and name, leaving the other fields null except for "w".
 */
package com.pellalor.scanner.data.bean

fun createTempBean(id: Int, name: String) : TempBean{
    return TempBean(null, name, null, null, "w", null, null, id)
}
