// Replaces the maker's sign-in channel enum.
package com.welsalia.common.data.bean

enum class LoginChannel { WECHAT, QQ }
