/*
 * Holds constant key names for stored preference values.
 */
package com.pellalor.scanner.commd

object PrefKeys {

    // 该文件的key名称
    const val KEY_FILE: String = "file"
    const val KEY_GOOD_COMMENT: String = "goodComment"

    // 免费次数的key
    const val KEY_FREE_COUNT: String = "freeCount"
}
