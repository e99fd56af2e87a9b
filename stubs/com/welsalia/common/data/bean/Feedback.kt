// Replaces the maker's feedback request bean (sent by net.AhzyApi).
package com.welsalia.common.data.bean

data class Feedback(
    val agId: String,
    val channel: String,
    val content: String,
    val deviceId: String,
    val versionCode: Int,
    val contact: String?,
)
