// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (com.android.billingclient:billing
// is not served here, and the store is a service). Told when the client is connected or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
