// Test-only hook of the Play Billing stand-in (see PlayStore.java); not part of the billing
// library. Only a test may call it: no start-up path, setting or app class does. Without it every
// purchase flow ends as USER_CANCELED and the account owns nothing.
package com.android.billingclient.api;

public final class BillingTestHook {
    private BillingTestHook() {
    }

    /**
     * The next purchase flow succeeds: onPurchasesUpdated gets OK with a new Purchase (generated
     * token and order id), which the account then owns until it is consumed.
     */
    public static void approveNextPurchase() {
        PlayStore.approveNextPurchase();
    }

    /** Forgets an armed approval and every owned purchase. */
    public static void reset() {
        PlayStore.reset();
    }
}
