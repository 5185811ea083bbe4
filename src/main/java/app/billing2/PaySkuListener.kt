package app.billing2

import com.android.billingclient.api.ProductDetails

/**
 * 商品查询回调: the answer to BillingManager.queryProducts, given by ProductQueryListener.
 *
 * ProductQueryListener calls onSkuListLoaded with the store's ProductDetails, onSkuLoadError when
 * the store could not be asked, and onSkuLoadStart when the connection was lost. Listeners written
 * against other names for these steps override one name of a step; the default of the step hands
 * it on to those names.
 */
interface PaySkuListener {

    /** The store connection was lost; results still in flight are stale. */
    fun onSkuLoadStart() {
        resetFlag()
        onFinished()
        onDetach()
        onCancel()
    }

    fun resetFlag() {}

    fun onFinished() {}

    fun onDetach() {}

    fun onCancel() {}

    /** The store could not be asked (connection failed or the query was refused). */
    fun onSkuLoadError() {
        notifyUi()
        showContent()
        onPaymentFailed()
        onFailure()
    }

    fun notifyUi() {}

    fun showContent() {}

    fun onPaymentFailed() {}

    fun onFailure() {}

    /** The store's details of the queried products (ProductDetails), in the store's order. */
    @Suppress("UNCHECKED_CAST")
    fun onSkuListLoaded(skuList: ArrayList<Any?>) {
        onSkuQueried(skuList)
        onSkuLoaded(skuList as ArrayList<Any>)
        onProductDetails(skuList as ArrayList<ProductDetails>)
    }

    fun onSkuQueried(payConfs: ArrayList<*>) {}

    fun onSkuLoaded(list: ArrayList<Any>) {}

    fun onProductDetails(list: ArrayList<ProductDetails>) {}
}
