/*
 * Extension properties that give Kotlin callers property syntax over UserInfoManager's getter
 * methods. Each one calls its getter on every read, keeps no value of its own, and returns null
 * whenever the getter does.
 */
package com.altavio.bingtian.haokan.data.manager

import com.altavio.bingtian.haokan.data.enity.AdReplacementCard
import com.altavio.bingtian.haokan.data.enity.FeedbackBean
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.enity.SignBean
import com.altavio.bingtian.haokan.data.enity.UserInfoBean

/**
 * Property-style reads of UserInfoManager's getters (the cached value, loaded from storage when
 * the getter does so).
 */
val UserInfoManager.userInfo: UserInfoBean?
    get() = getUserInfo()

/**
 * Every property below follows the same pattern: a nullable result, no caching in the extension
 * and no setter.
 */
val UserInfoManager.userSignInfo: SignBean?
    get() = getUserSignInfo()

val UserInfoManager.payConf: ArrayList<PayConfBean>?
    get() = getPayConf()

val UserInfoManager.payDConf: ArrayList<PayConfBean>?
    get() = getPayDConf()

val UserInfoManager.newVipConf: ArrayList<PayConfBean>?
    get() = getNewVipConf()

val UserInfoManager.newDVipConf: ArrayList<PayConfBean>?
    get() = getNewDVipConf()

val UserInfoManager.feedbackConf: List<FeedbackBean>?
    get() = getFeedbackConf()

val UserInfoManager.nopPurchasedSku1009: PayConfBean?
    get() = getNopPurchasedSku1009()

val UserInfoManager.adReplacement: AdReplacementCard?
    get() = getAdReplacement()
