// Part of the stand-in for Google Play Billing (com.android.billingclient:billing is not served
// here): the store behind the stand-in BillingClient. It sells the products the backend stand-in
// sells (one list for both: stubserver/catalogue.json, "products", priced and titled there), and holds
// the purchases this device's account owns. A purchase flow ends as "user canceled" unless a test
// armed BillingTestHook.approveNextPurchase().
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlayStore {
    private static final String CURRENCY = "USD";
    /** The products on sale (coins as in-app products, vip as subscriptions of "amount" days), read on first use. */
    private static JSONArray products;

    private static final SecureRandom random = new SecureRandom();
    /** Owned purchases by token; each entry is the purchase JSON and its product type. */
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedType = new LinkedHashMap<>();
    private static boolean approveNext;

    private PlayStore() {
    }

    /** The store's listing of a product, or null for a product (or a type of it) the store does not sell. */
    static ProductDetails details(String productId, String productType) {
        JSONObject product = listed(productId);
        boolean subs = product != null && "vip".equals(product.optString("kind"));
        if (product == null || !(subs ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).equals(productType)) {
            return null;
        }
        long micros = Math.round(Double.parseDouble(product.optString("money")) * 1_000_000);
        try {
            JSONObject price = new JSONObject()
                    .put("priceAmountMicros", micros)
                    .put("priceCurrencyCode", CURRENCY)
                    .put("formattedPrice", String.format(Locale.US, "$%.2f", micros / 1_000_000.0));
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("type", productType)
                    .put("name", product.optString("tag"))
                    .put("title", product.optString("tag"))
                    .put("description", "");
            if (subs) {
                price.put("billingPeriod", "P" + product.optInt("amount") + "D").put("recurrenceMode", 1).put("billingCycleCount", 0);
                JSONObject offer = new JSONObject()
                        .put("offerIdToken", "offer-" + productId)
                        .put("basePlanId", productId + "-base")
                        .put("pricingPhases", new JSONArray().put(price))
                        .put("offerTags", new JSONArray());
                json.put("subscriptionOfferDetails", new JSONArray().put(offer));
            } else {
                json.put("oneTimePurchaseOfferDetails", price);
            }
            return new ProductDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The store's entry for a product id, or null when it does not sell that product. */
    private static synchronized JSONObject listed(String productId) {
        if (products == null) {
            try (InputStream in = PlayStore.class.getResourceAsStream("/stubserver/catalogue.json")) {
                products = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("products");
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("stubserver/catalogue.json not on the classpath", e);
            }
        }
        for (int i = 0; i < products.length(); i++) {
            if (productId.equals(products.optJSONObject(i).optString("id"))) {
                return products.optJSONObject(i);
            }
        }
        return null;
    }

    static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    static synchronized void reset() {
        approveNext = false;
        owned.clear();
        ownedType.clear();
    }

    /**
     * Runs the purchase screen for one product: ITEM_ALREADY_OWNED when the account still owns it,
     * OK with a new purchase when a test approved it, else USER_CANCELED.
     */
    static synchronized Outcome purchase(ProductDetails product, String obfuscatedAccountId, String packageName) {
        for (Map.Entry<String, JSONObject> entry : owned.entrySet()) {
            if (product.getProductId().equals(entry.getValue().optString("productId"))) {
                return new Outcome(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.", null);
            }
        }
        if (!approveNext) {
            return new Outcome(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled.", null);
        }
        approveNext = false;
        String token = randomLetters(24) + "." + randomLetters(48);
        String orderId = String.format(Locale.US, "GPA.%04d-%04d-%04d-%05d",
                random.nextInt(10_000), random.nextInt(10_000), random.nextInt(10_000), random.nextInt(100_000));
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", orderId)
                    .put("packageName", packageName)
                    .put("productId", product.getProductId())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(product.getProductType()))
                    .put("acknowledged", false);
            if (obfuscatedAccountId != null) {
                json.put("obfuscatedAccountId", obfuscatedAccountId);
            }
            owned.put(token, json);
            ownedType.put(token, product.getProductType());
            return new Outcome(BillingClient.BillingResponseCode.OK, "", new Purchase(json.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, JSONObject> entry : owned.entrySet()) {
            if (productType.equals(ownedType.get(entry.getKey()))) {
                try {
                    purchases.add(new Purchase(entry.getValue().toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return purchases;
    }

    /** Marks an owned purchase acknowledged; false when the account does not own that token. */
    static synchronized boolean acknowledge(String token) {
        JSONObject json = owned.get(token);
        if (json == null) {
            return false;
        }
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Uses up an owned one-time purchase so it can be bought again; false when not owned. */
    static synchronized boolean consume(String token) {
        if (!owned.containsKey(token)) {
            return false;
        }
        owned.remove(token);
        ownedType.remove(token);
        return true;
    }

    private static String randomLetters(int count) {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            builder.append((char) ('a' + random.nextInt(26)));
        }
        return builder.toString();
    }

    static final class Outcome {
        final int responseCode;
        final String debugMessage;
        final Purchase purchase;

        Outcome(int responseCode, String debugMessage, Purchase purchase) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
            this.purchase = purchase;
        }
    }
}
