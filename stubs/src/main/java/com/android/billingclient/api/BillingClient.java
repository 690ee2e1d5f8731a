/*
 * Stands in for Google Play Billing's BillingClient. It connects at once and answers from the
 * in-memory Play account in BillingStandIn, which is UNPAID: products are listed, no purchase is
 * owned, and a purchase flow ends user-cancelled unless a test's own call has created one.
 * Results reach the listeners on the main looper, as with the real client. The one-letter methods
 * are the names the app's compiled code calls (h3.e_2 and a_2 are its names for this class).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Play library, this stub binds to no Play service, shows no purchase sheet and never
 * calls onBillingServiceDisconnected; every answer comes from BillingStandIn.
 */
public abstract class BillingClient {

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    protected BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The real client binds to the Play service and can fail; here the client is ready at once and
     * setup always reports OK.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Only the subscriptions feature reports OK; every other feature reports
     * FEATURE_NOT_SUPPORTED, whatever the device's Play Store supports.
     */
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        return result(FeatureType.SUBSCRIPTIONS.equals(feature)
                ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /**
     * Adds one entry per requested product, whatever BillingStandIn.details returns, where Play
     * lists only products it knows.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products()) {
            details.add(BillingStandIn.details(product));
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = BillingStandIn.ownedPurchases(params.getProductType());
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * Opens the purchase sheet. The user cancels it, unless a test approved this flow; an owned
     * product answers ITEM_ALREADY_OWNED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and only the first ProductDetailsParams entry is read.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        ProductDetails product = params.productDetailsParams().get(0).getProductDetails();
        if (BillingStandIn.owns(product.getProductId())) {
            deliverPurchases(result(BillingResponseCode.ITEM_ALREADY_OWNED), null);
        } else if (BillingStandIn.takeApprovedFlow()) {
            Purchase purchase = BillingStandIn.createPurchase(product.getProductId(), product.getProductType());
            deliverPurchases(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        } else {
            deliverPurchases(result(BillingResponseCode.USER_CANCELED), null);
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : BillingStandIn.acknowledge(params.getPurchaseToken()) ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : BillingStandIn.consume(token) ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onConsumeResponse(result(code), token));
    }

    // ---- the names the app's compiled code calls ----------------------------------------------

    public final void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgePurchase(params, listener);
    }

    public final void b(ConsumeParams params, ConsumeResponseListener listener) {
        consumeAsync(params, listener);
    }

    public final void c() {
        endConnection();
    }

    public final h3.m_2 d(String feature) {
        return (h3.m_2) isFeatureSupported(feature);
    }

    public final boolean e() {
        return isReady();
    }

    public final h3.m_2 f(Activity activity, BillingFlowParams params) {
        return (h3.m_2) launchBillingFlow(activity, params);
    }

    public final void g(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params, listener);
    }

    public final void h(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params, listener);
    }

    public final void j(BillingClientStateListener listener) {
        startConnection(listener);
    }

    // ---------------------------------------------------------------------------------------------

    private void deliverPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases));
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    static BillingResult result(int code) {
        return new h3.m_2(code, code == BillingResponseCode.OK ? "" : "stand-in response " + code);
    }

    public static final class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new a_2(context, listener);
        }
    }

    /**
     * Only a subset of the library's response codes is defined here; codes such as ERROR or
     * BILLING_UNAVAILABLE never occur.
     */
    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * Only SUBSCRIPTIONS is defined, out of the library's feature types.
     */
    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }
}
