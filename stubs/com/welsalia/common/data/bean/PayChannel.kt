// Replaces the maker's pay channel enum.
package com.welsalia.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
