package app.billing2

import com.android.billingclient.api.n_2
import com.android.billingclient.api.o_2
import com.altavio.bingtian.haokan.data.enity.NewVipItemBean
import common.ContextHolder

object OfferPriceHelper {
    private val priceList: ArrayList<NewVipItemBean> = ArrayList()

    @JvmStatic
    fun findMaxPriceOffer(offerDetails: ArrayList<o_2>): NewVipItemBean {
        var maxPriceMicros: Long = -1
        var maxPriceFormatted: String? = null
        var currencyCode: String? = null
        var offerId: String? = null

        if (offerDetails.isNotEmpty()) {
            for (offerDetail in offerDetails) {
                for (phase: n_2 in offerDetail.b.a) {
                    val priceAmountMicros = phase.b
                    // Strict comparison keeps the first phase seen when prices tie, so an earlier
                    // offer wins a tie.
                    if (priceAmountMicros > maxPriceMicros) {
                        maxPriceMicros = priceAmountMicros
                        maxPriceFormatted = ContextHolder.formatPrice(phase.a)
                        currencyCode = phase.c
                        offerId = offerDetail.a
                    }
                }
            }
        }

        // If no offer has any phase, this returns -1 micros with null offer id, currency and
        // formatted price.
        return NewVipItemBean(offerId, maxPriceMicros, currencyCode, maxPriceFormatted)
    }

    @JvmStatic
    fun findMinPriceOffer(offerDetails: ArrayList<o_2>): NewVipItemBean {
        var minPriceMicros: Long = Long.MAX_VALUE // 初始化为最大值以便找到最小值
        var minPriceFormatted: String? = null
        var currencyCode: String? = null
        var offerId: String? = null

        if (offerDetails.isNotEmpty()) {
            for (offerDetail in offerDetails) {
                for (phase: n_2 in offerDetail.b.a) {
                    val priceAmountMicros = phase.b
                    // Ties keep the first phase found, as in findMaxPriceOffer.
                    if (priceAmountMicros < minPriceMicros) {
                        minPriceMicros = priceAmountMicros
                        minPriceFormatted = ContextHolder.formatPrice(phase.a)
                        currencyCode = phase.c
                        offerId = offerDetail.a
                    }
                }
            }
        }

        // With no phases, the price stays Long.MAX_VALUE and the other fields stay null.
        return NewVipItemBean(offerId, minPriceMicros, currencyCode, minPriceFormatted)
    }
}
