// Replaces the maker's VIP good bean (billing data).
package com.welsalia.common.data.bean

data class GoodInfo(
    val name: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
)
