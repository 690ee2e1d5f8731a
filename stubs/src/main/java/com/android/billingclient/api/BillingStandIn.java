/*
 * Part of the Google Play Billing stand-in: the Play account that the stand-in BillingClient
 * talks to, kept in memory. It answers UNPAID: it lists whatever products are asked for, at plain
 * prices, but owns no purchase and completes no purchase flow (the flow ends user-cancelled) until
 * a test's own call creates one. Purchases are signed with a key made here, so the app's signature
 * check (com.google.android.gms.internal.measurement.m4_2.F) runs for real against publicKeyBase64().
 */
package com.android.billingclient.api;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingStandIn {

    private static KeyPair keyPair;
    /** Owned purchases by purchase token, with their product type. */
    private static final Map<String, Owned> owned = new LinkedHashMap<>();
    /** Every purchase ever made, consumed or not, as the store's purchase history keeps it. */
    private static final List<Purchase> history = new ArrayList<>();
    private static final AtomicInteger orderCounter = new AtomicInteger();
    private static int approvedFlows;

    private BillingStandIn() {
    }

    private static final class Owned {
        final String productType;
        final h3.v_2 purchase;

        Owned(String productType, h3.v_2 purchase) {
            this.productType = productType;
            this.purchase = purchase;
        }
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** Creates an owned, unacknowledged purchase of productId, as if the user had bought it. */
    public static synchronized Purchase grantPurchaseForTest(String productId, String productType) {
        return createPurchase(productId, productType);
    }

    /** Lets the next launchBillingFlow complete with a purchase instead of ending cancelled. */
    public static synchronized void approveNextPurchaseFlowForTest() {
        approvedFlows++;
    }

    /** Forgets every purchase and approval. */
    public static synchronized void resetForTest() {
        owned.clear();
        history.clear();
        approvedFlows = 0;
    }

    // ---- the account ------------------------------------------------------------------------

    /** The public key (X.509, Base64) that every purchase signature checks against. */
    public static synchronized String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys().getPublic().getEncoded());
    }

    static synchronized boolean takeApprovedFlow() {
        if (approvedFlows == 0) {
            return false;
        }
        approvedFlows--;
        return true;
    }

    /** The purchase history (what RevenueCat's syncPurchases reads), oldest first. */
    public static synchronized List<Purchase> purchaseHistory() {
        return new ArrayList<>(history);
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Owned o : owned.values()) {
            if (o.productType.equals(productType)) {
                list.add(o.purchase);
            }
        }
        return list;
    }

    static synchronized boolean owns(String productId) {
        for (Owned o : owned.values()) {
            if (o.purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Returns false when no owned purchase has this token. */
    static synchronized boolean acknowledge(String purchaseToken) {
        Owned o = owned.get(purchaseToken);
        if (o == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(o.purchase.getOriginalJson());
            json.put("acknowledged", true);
            owned.put(purchaseToken, new Owned(o.productType, sign(json)));
            return true;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns false when no owned purchase has this token. */
    static synchronized boolean consume(String purchaseToken) {
        return owned.remove(purchaseToken) != null;
    }

    static synchronized Purchase createPurchase(String productId, String productType) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-0000-0000-" + String.format(Locale.US, "%05d", orderCounter.incrementAndGet()));
            json.put("productIds", new JSONArray(Collections.singletonList(productId)));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            String token = UUID.randomUUID().toString();
            json.put("purchaseToken", token);
            json.put("acknowledged", false);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
            h3.v_2 purchase = sign(json);
            owned.put(token, new Owned(productType, purchase));
            history.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static h3.v_2 sign(JSONObject json) throws JSONException {
        String data = json.toString();
        try {
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(keys().getPrivate());
            signer.update(data.getBytes("UTF-8"));
            return new h3.v_2(data, Base64.getEncoder().encodeToString(signer.sign()));
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair keys() {
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    // ---- the catalogue ----------------------------------------------------------------------

    /** Details for the product asked for: its id and type from the request, a plain price. */
    static ProductDetails details(QueryProductDetailsParams.Product product) {
        String id = product.getProductId();
        String type = product.getProductType();
        long micros = priceMicros(id, type);
        String formatted = String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
        if (BillingClient.ProductType.SUBS.equals(type)) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(formatted, micros, billingPeriod(id));
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                    "offer-" + id, new ProductDetails.PricingPhases(Collections.singletonList(phase)));
            return new h3.t_2(id, type, null, Collections.singletonList(offer));
        }
        return new h3.t_2(id, type, new h3.q(formatted), null);
    }

    private static long priceMicros(String id, String type) {
        long micros;
        if (id.contains("yearly")) {
            micros = 59_990_000L;
        } else if (id.contains("3months")) {
            micros = 24_990_000L;
        } else if (id.contains("monthly")) {
            micros = 9_990_000L;
        } else if (id.contains("weekly")) {
            micros = 2_990_000L;
        } else if (id.endsWith("coins1")) {
            micros = 990_000L;
        } else if (id.endsWith("coins2")) {
            micros = 4_990_000L;
        } else if (id.endsWith("coins3")) {
            micros = 9_990_000L;
        } else if (id.endsWith("coins4")) {
            micros = 19_990_000L;
        } else {
            micros = BillingClient.ProductType.SUBS.equals(type) ? 4_990_000L : 1_990_000L;
        }
        // A "50off" product is the same plan at half price, rounded to the cent.
        if (id.contains("50off")) {
            micros = micros / 2 / 10_000L * 10_000L;
        }
        return micros;
    }

    private static String billingPeriod(String id) {
        if (id.contains("yearly")) {
            return "P1Y";
        }
        if (id.contains("3months")) {
            return "P3M";
        }
        if (id.contains("weekly")) {
            return "P1W";
        }
        return "P1M";
    }
}
