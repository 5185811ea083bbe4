/*
 * Picks, from a subscription's offers, the pricing phase with the highest or lowest price in
 * micros, and wraps its offer token, amount, currency code and formatted price in a
 * NewVipItemBean. Both scans walk every phase of every offer in list order. getMainPrice and
 * getOfferPrice copy their list into an ArrayList and delegate.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails
import com.altavio.bingtian.haokan.data.enity.NewVipItemBean
import com.altavio.bingtian.haokan.app.util.PriceUtils

object OfferPriceHelper {
    private val priceList: ArrayList<NewVipItemBean> = ArrayList()

    @JvmStatic
    fun findMaxPriceOffer(offerDetails: ArrayList<ProductDetails.SubscriptionOfferDetails>): NewVipItemBean {
        // Starting at -1 means any phase, even one priced 0, replaces it; an empty list returns -1
        // with null token, currency and price text.
        var maxPriceMicros: Long = -1
        var maxPriceFormatted: String? = null
        var currencyCode: String? = null
        var offerId: String? = null

        if (offerDetails.isNotEmpty()) {
            for (offerDetail in offerDetails) {
                for (phase: ProductDetails.PricingPhase in offerDetail.pricingPhases.pricingPhaseList) {
                    val priceAmountMicros = phase.priceAmountMicros
                    // The comparison is strict, so ties keep the earlier phase: phases 0, 9990000,
                    // 9990000 yield the first 9990000.
                    if (priceAmountMicros > maxPriceMicros) {
                        maxPriceMicros = priceAmountMicros
                        maxPriceFormatted = PriceUtils.format(phase.formattedPrice)
                        currencyCode = phase.priceCurrencyCode
                        // The token comes from the offer that holds the winning phase, since
                        // phases carry none.
                        offerId = offerDetail.offerToken
                    }
                }
            }
        }

        return NewVipItemBean(offerId, maxPriceMicros, currencyCode, maxPriceFormatted)
    }

    @JvmStatic
    fun findMinPriceOffer(offerDetails: ArrayList<ProductDetails.SubscriptionOfferDetails>): NewVipItemBean {
        var minPriceMicros: Long = Long.MAX_VALUE // 初始化为最大值以便找到最小值
        var minPriceFormatted: String? = null
        var currencyCode: String? = null
        var offerId: String? = null

        // An empty list returns Long.MAX_VALUE with null token, currency and price text.
        if (offerDetails.isNotEmpty()) {
            for (offerDetail in offerDetails) {
                for (phase: ProductDetails.PricingPhase in offerDetail.pricingPhases.pricingPhaseList) {
                    val priceAmountMicros = phase.priceAmountMicros
                    // A free phase at 0 micros beats paid ones: 0 wins over 4990000.
                    if (priceAmountMicros < minPriceMicros) {
                        minPriceMicros = priceAmountMicros
                        minPriceFormatted = PriceUtils.format(phase.formattedPrice)
                        currencyCode = phase.priceCurrencyCode
                        offerId = offerDetail.offerToken
                    }
                }
            }
        }

        return NewVipItemBean(offerId, minPriceMicros, currencyCode, minPriceFormatted)
    }

    /** The regular price of a subscription: its highest pricing phase. */
    @JvmStatic
    fun getMainPrice(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): NewVipItemBean =
        findMaxPriceOffer(ArrayList(offerDetails))

    /** The offer price of a subscription: its lowest pricing phase. */
    @JvmStatic
    fun getOfferPrice(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): NewVipItemBean =
        findMinPriceOffer(ArrayList(offerDetails))
}
