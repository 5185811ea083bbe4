// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesResponseListener (com.android.billingclient:billing
// is not served here, and the store is a service). Answer of queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
