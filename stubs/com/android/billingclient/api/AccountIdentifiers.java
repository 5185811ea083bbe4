// Stand-in for Google Play Billing's com.android.billingclient.api.AccountIdentifiers (com.android.billingclient:billing
// is not served here, and the store is a service). The account id a purchase flow was started with.
package com.android.billingclient.api;

public final class AccountIdentifiers {
    private final String obfuscatedAccountId;

    AccountIdentifiers(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }
}
