/*
 * Serializable holder for a mutable ArrayList of PayConfBean entries.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class Bgroup(
    var list:ArrayList<PayConfBean>
): Serializable
