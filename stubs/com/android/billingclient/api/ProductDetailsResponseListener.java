// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetailsResponseListener (com.android.billingclient:billing
// is not served here, and the store is a service). Answer of queryProductDetailsAsync.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
