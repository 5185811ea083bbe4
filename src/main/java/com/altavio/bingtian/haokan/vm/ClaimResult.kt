package com.altavio.bingtian.haokan.vm

/**
 * 安装奖励领取结果：success 为 true 时 code 为 "0"，否则为接口返回的错误码
 */
data class ClaimResult(val success: Boolean, val code: String)
