package com.altavio.bingtian.haokan.data.enity

/**
 * The original purchase JSON Google Play returns with a purchase (Purchase.getOriginalJson),
 * read with Gson by JsonHelper.fromJson.
 */
data class OrginPayBean(
    var orderId: String? = null,
    var packageName: String? = null,
    var productId: String = "",
    var purchaseTime: Long = 0,
    var purchaseState: Int = 0,
    var purchaseToken: String? = null,
    var quantity: Int = 0,
    var acknowledged: Boolean = false,
    var obfuscatedAccountId: String? = null,
)
