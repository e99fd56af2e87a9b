// Replaces the maker's device id hasher: the MD5 hex of the raw id.
package com.welsalia.common.util

import java.math.BigInteger
import java.security.MessageDigest

object DeviceIdHasher {
    fun hash(raw: String): String =
        "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(raw.toByteArray())))
}
