/*
 * Gson fills this container from a response. It holds the user_info object and optional pay, VIP,
 * ad, sign-in, geo and switch configuration objects. Each getter and setter returns or assigns its
 * field directly, with no checks. The Parcelable form carries no field data: writeToParcel writes
 * one marker int, and createFromParcel reads it and returns a new instance. After a parcel round
 * trip, every field declared here is null again.
 */
package com.altavio.bingtian.haokan.data.enity

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Holds the user_info payload plus pay, VIP, ad, sign-in and switch configuration. Every field
 * declared here starts null. Kotlin callers read the fields, Java callers the get/set pairs.
 */
class UserInfoDataBean() : UserInfoBaseBean(), Parcelable, Serializable {

    @SerializedName("user_info")
    @JvmField var userInfo: UserInfoBean? = null

    /**
     * The JSON key activity_1002195 fills firstPayBean.
     */
    @SerializedName("activity_1002195")
    @JvmField var firstPayBean: FirstPayBean? = null
    @JvmField var signIn: SignBean? = null

    @JvmField var switcher: Switcher? = null

    @JvmField var payConf: PayConfListBean? = null

    /**
     * The setter stores the given list reference as is, so later changes to the caller's list show
     * up here.
     */
    fun getFeed_back_type(): List<com.altavio.bingtian.haokan.data.enity.FeedbackBean>? {
        return feed_back_type
    }

    fun setFeed_back_type(feed_back_type: List<com.altavio.bingtian.haokan.data.enity.FeedbackBean>?) {
        this.feed_back_type = feed_back_type
    }

    @JvmField var feed_back_type: List<com.altavio.bingtian.haokan.data.enity.FeedbackBean>? = null

    @JvmField var ad_replacement_card: AdReplacementCard? = null

    @JvmField var ab_pay_conf_skus: ABpayConfSkus? = null

    @JvmField var nop_purchased_sku1009: PayConfBean? = null

    @JvmField var geo: Geo? = null

    fun getGeo(): Geo? {
        return geo
    }

    fun setGeo(geo: Geo?) {
        this.geo = geo
    }

    fun getNop_purchased_sku1009(): PayConfBean? {
        return nop_purchased_sku1009
    }

    fun setNop_purchased_sku1009(nop_purchased_sku1009: PayConfBean?) {
        this.nop_purchased_sku1009 = nop_purchased_sku1009
    }

    fun getAb_pay_conf_skus(): ABpayConfSkus? {
        return ab_pay_conf_skus
    }

    fun setAb_pay_conf_skus(ab_pay_conf_skus: ABpayConfSkus?) {
        this.ab_pay_conf_skus = ab_pay_conf_skus
    }

    fun getAd_replacement_card(): AdReplacementCard? {
        return ad_replacement_card
    }

    fun setAd_replacement_card(ad_replacement_card: AdReplacementCard?) {
        this.ad_replacement_card = ad_replacement_card
    }
    /**
     * vipConfNew and payConfNew share the type NewPayConfigBean. Only vipConfNew has a getter and
     * setter pair, so Java code reaches payConfNew through the field.
     */
    @JvmField var vipConfNew: NewPayConfigBean? = null
    @JvmField var payConfNew: NewPayConfigBean? = null
    @JvmField var payConfIndexNew: PayConfIndexListBean? = null
    @JvmField var vipConf: VipConfListBean? = null
    @JvmField var rewards_ad: RewardsAd? = null
    @JvmField var play_popbuy_sku: PlayPopbuySku? = null

    fun getPlay_popbuy_sku(): PlayPopbuySku? {
        return play_popbuy_sku
    }

    fun setPlay_popbuy_sku(play_popbuy_sku: PlayPopbuySku?) {
        this.play_popbuy_sku = play_popbuy_sku
    }

    fun getRewards_ad(): RewardsAd? {
        return rewards_ad
    }

    fun setRewards_ad(rewards_ad: RewardsAd?) {
        this.rewards_ad = rewards_ad
    }


    fun getVipConfNew(): NewPayConfigBean? {
        return vipConfNew
    }

    fun setVipConfNew(vipConfNew: NewPayConfigBean?) {
        this.vipConfNew = vipConfNew
    }

    fun getPayConfIndexNew(): PayConfIndexListBean? {
        return payConfIndexNew
    }

    fun setPayConfIndexNew(payConfIndexNew: PayConfIndexListBean?) {
        this.payConfIndexNew = payConfIndexNew
    }


    fun getPayConf(): PayConfListBean? {
        return payConf
    }

    fun setPayConf(payConf: PayConfListBean?) {
        this.payConf = payConf
    }
    fun getVipConf(): VipConfListBean? {
        return vipConf
    }

    fun setVipConf(vipConf: VipConfListBean?) {
        this.vipConf = vipConf
    }

    fun getSwitcher(): Switcher? {
        return switcher
    }

    fun setSwitcher(switcher: Switcher?) {
        this.switcher = switcher
    }

    fun getFirstPayBean(): FirstPayBean? {
        return firstPayBean
    }

    fun setFirstPayBean(firstPayBean: FirstPayBean?) {
        this.firstPayBean = firstPayBean
    }

    fun getSignIn(): SignBean? {
        return signIn
    }

    fun setSignIn(signIn: SignBean?) {
        this.signIn = signIn
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfo
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }


    /**
     * Returns 0 because nothing with a file descriptor is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1. None of the configuration objects or userInfo enter the parcel, so
     * whatever unparcels this object does not receive them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoDataBean> {
        /**
         * Reads and ignores the marker so the parcel position matches what writeToParcel wrote.
         * The returned instance starts with every field in this class null.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoDataBean {
            parcel.readInt()
            return UserInfoDataBean()
        }

        /**
         * Builds an empty array of the requested size for the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<UserInfoDataBean?> {
            return arrayOfNulls(size)
        }
    }


}
