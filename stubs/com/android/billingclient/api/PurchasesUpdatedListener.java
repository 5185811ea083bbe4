// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (com.android.billingclient:billing
// is not served here, and the store is a service). Told how a purchase flow ended.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
