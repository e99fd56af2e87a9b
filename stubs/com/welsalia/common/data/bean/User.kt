// Replaces the maker's signed-in user bean (stored by session/UserSessionStore through Moshi).
package com.welsalia.common.data.bean

data class User(
    val mStatus: Boolean = false,
    val expireTime: String? = null,
    val avatarUrl: String? = null,
    val nickName: String? = null,
)
