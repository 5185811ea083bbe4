// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeResponseListener (com.android.billingclient:billing
// is not served here, and the store is a service). Answer of consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
