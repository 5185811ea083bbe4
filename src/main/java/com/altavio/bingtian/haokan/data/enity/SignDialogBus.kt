/*
 * Wraps a single string in a message object with no other fields or behaviour.
 */
package com.altavio.bingtian.haokan.data.enity

data class SignDialogBus(
    val str: String,
)
