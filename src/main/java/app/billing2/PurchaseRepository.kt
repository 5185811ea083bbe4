package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.altavio.bingtian.haokan.app.util.PriceUtils
import com.altavio.bingtian.haokan.data.enity.PayConfBean

/**
 * Joins the server's pay configs (PayConfBean, from get_info) with the store's ProductDetails.
 *
 * The shared instance (kind 0) is created on first use by its callers under the class lock. Kind 7
 * is the BillingError that the pay screens set on BillingManager.lastError.
 */
class PurchaseRepository(@JvmField val kind: Int) : BillingError {

    companion object {
        @Volatile
        @JvmField
        var instance: PurchaseRepository? = null

        @JvmStatic
        fun mergePayConf(
            repository: PurchaseRepository,
            payConf: ArrayList<PayConfBean>,
            skuList: ArrayList<Any?>
        ): ArrayList<PayConfBean> = repository.mergeList(payConf, skuList)

        @JvmStatic
        fun mergeVipConf(
            repository: PurchaseRepository,
            vipConf: ArrayList<PayConfBean>,
            skuList: ArrayList<Any>
        ): ArrayList<PayConfBean> = repository.buildVipOptions(vipConf, skuList)
    }

    /**
     * The coin configs that the store sells, in config order, each with the store's price and
     * details; a config the store does not list is left out.
     */
    fun mergeList(payConfs: ArrayList<PayConfBean>, prices: ArrayList<*>): ArrayList<PayConfBean> {
        val merged = ArrayList<PayConfBean>()
        for (bean in payConfs) {
            val details = find(prices, bean.id) ?: continue
            val offer = details.oneTimePurchaseOfferDetails ?: continue
            merged.add(
                bean.copy(
                    formatMoney = PriceUtils.format(offer.formattedPrice),
                    countryPrice = offer.priceAmountMicros / 1E06,
                    countryUnit = offer.priceCurrencyCode,
                    products = details
                )
            )
        }
        return merged
    }

    /** mergeList for the player's coin configs (UserInfoManager.payDConf). */
    fun buildPayOptions(payConfs: ArrayList<PayConfBean>, prices: ArrayList<*>): ArrayList<PayConfBean> =
        mergeList(payConfs, prices)

    /**
     * The subscription configs that the store sells, each with its main (highest) and offer
     * (lowest) price as lowItemBean and highItemBean and the main price as formatMoney.
     */
    fun buildVipOptions(vipConfs: ArrayList<PayConfBean>, prices: ArrayList<*>): ArrayList<PayConfBean> {
        val merged = ArrayList<PayConfBean>()
        for (bean in vipConfs) {
            val details = find(prices, bean.id) ?: continue
            val offers = details.subscriptionOfferDetails ?: continue
            val mainPrice = OfferPriceHelper.getMainPrice(offers)
            merged.add(
                bean.copy(
                    formatMoney = PriceUtils.format(mainPrice.formattedPrice),
                    lowItemBean = mainPrice,
                    highItemBean = OfferPriceHelper.getOfferPrice(offers),
                    countryPrice = (mainPrice.priceAmountMicros ?: 0L) / 1E06,
                    countryUnit = mainPrice.priceCurrencyCode ?: "",
                    products = details
                )
            )
        }
        return merged
    }

    private fun find(prices: List<*>, productId: String?): ProductDetails? =
        prices.firstOrNull { it is ProductDetails && it.productId == productId } as ProductDetails?

    /**
     * The account still owns the product (a purchase whose consume or acknowledge did not finish).
     * Its owned purchase of this product is finished now through the pay flow's callback: a coin
     * purchase is consumed, an unacknowledged subscription acknowledged; a subscription that is
     * already acknowledged is reported to the callback as failed.
     */
    override fun onItemAlreadyOwned(manager: BillingManager, billingResult: BillingResult) {
        val client = manager.billingClient ?: return
        val productType = manager.productType ?: BillingClient.ProductType.INAPP
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            val owned = purchases.filter {
                it.products.contains(manager.productId) && it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (result.responseCode != BillingClient.BillingResponseCode.OK || owned.isEmpty()) {
                manager.callback?.onPurchaseFailed(billingResult)
                return@queryPurchasesAsync
            }
            for (purchase in owned) {
                if (productType == BillingClient.ProductType.INAPP) {
                    manager.consumePurchase(purchase, manager.callback)
                } else if (!purchase.isAcknowledged) {
                    manager.handlePurchase(purchase, manager.callback)
                } else {
                    manager.callback?.onPurchaseFailed(billingResult)
                }
            }
        }
    }
}
