/*
 * Wraps a UserInfoBean in a message object with no other fields or behaviour.
 */
package com.altavio.bingtian.haokan.data.enity

data class UpdateUserInfoBus (
    val userInfo: UserInfoBean
)
