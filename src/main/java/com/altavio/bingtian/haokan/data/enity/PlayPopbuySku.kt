/*
 * Groups the nullable coin_skus and subs_skus PayConfBean lists into one Serializable object.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class PlayPopbuySku(
    var coin_skus: ArrayList<PayConfBean>?,
    var subs_skus: ArrayList<PayConfBean>?
) : Serializable
