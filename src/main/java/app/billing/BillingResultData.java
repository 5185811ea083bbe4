/*
 * Holds a billing response code and debug message in mutable public fields, and turns them into a
 * BillingResult through its builder whenever asked.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResultData {
    public String debugMessage;
    public int responseCode;

    public BillingResult toBillingResult() {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
