// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (com.android.billingclient:billing
// is not served here, and the store is a service). Answer of acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
