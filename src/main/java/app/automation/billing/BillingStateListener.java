/*
 * Receives billing-client connection callbacks for one screen chosen by mode. Once setup returns
 * response code 0, it builds a product-details query for that screen and sends it to the screen's
 * own billing client, along with a result listener for that screen. Mode 0 asks for the automation
 * screen's product plus four fixed subscriptions, mode 1 for four coin products and mode 2 for the
 * replace-number product. Any other mode asks for three subscriptions and may then start a
 * subscription check or a purchase restore. Disconnects show the Play Store account error, or the
 * subscription screen handles them.
 */
package app.automation.billing;

import android.app.Activity;

import app.buynumber.BuyNumberFragment;
import app.buynumber.NumberPurchaseListener;
import app.coins.CoinsBillingListener;
import app.coins.CoinsFragment;
import app.purchase.RestorePurchasesAction;
import app.purchase.SubscriptionBillingCallback;
import app.purchase.SubscriptionCheckTask;
import app.helpers.AppUtilsKt;
import app.resources2.StringIds;

import billing.BillingQueries;

import h3.a0_2;
import h3.b0_2;
import h3.f_2;
import h3.m_2;

import coroutine.internal.l0_2;

import io.n2go.app.features.automation.AutomationEventActivity;
import io.n2go.app.features.subscription.SubscriptionActivity;

import java.util.List;


// Billing connection listener; on setup it queries the products of the screen selected by mode.
public final class BillingStateListener implements f_2 {

    public final int mode;
    /**
     * The screen this listener serves; each branch casts it to the type its mode expects, so a
     * mismatched pair fails with ClassCastException on the first callback.
     */
    public final Object target;

    public BillingStateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((AutomationEventActivity) target).runOnUiThread(() -> AutomationEventActivity.showPlayStoreAccountError((AutomationEventActivity) target));
                return;
            case 1: {
                CoinsFragment fragment = (CoinsFragment) target;
                if (fragment.isViewActive()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // As on the other billing screens: the loading view goes and the Play Store
                        // account error shows.
                        activity.runOnUiThread(() -> {
                            AppUtilsKt.setGone(fragment.getBinding().progressCircular);
                            fragment.showAlertDialog(StringIds.io_n2go_app_error_checkPlayStoreAccount);
                        });
                    }
                }
                return;
            }
            case 2:
                ((BuyNumberFragment) target).showAlertDialog(StringIds.io_n2go_app_error_checkPlayStoreAccount);
                return;
            default:
                SubscriptionActivity.onBillingDisconnected((SubscriptionActivity) target);
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(m_2 billingResult) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    AutomationEventActivity activity = (AutomationEventActivity) target;
                    // The activity's own productId comes first; if it equals one of the four fixed
                    // IDs, the list holds that ID twice.
                    List list = za.b_2.H(new a0_2[]{BillingQueries.productOfType(activity.productId, "subs"),
                            BillingQueries.productOfType("number2go_yearly", "subs"),
                            BillingQueries.productOfType("number2go_monthly", "subs"),
                            BillingQueries.productOfType("number2go_weekly", "subs"),
                            BillingQueries.productOfType("number2go_3months", "subs")});
                    // The builder collects the product list and is wrapped in a b0_2 only when the
                    // query is sent below.
                    p9.c_2 builder = b0_2.a();
                    builder.u(list);
                    com.android.billingclient.api.a_2 billingClient = activity.billingClient;
                    // An unset billingClient ends in an exception from za.b_2.V or from the throw
                    // null after it, never in a query; the same holds for each client read below.
                    if (billingClient == null) {
                        za.b_2.V("billingClient");
                        throw null;
                    }
                    // The query goes out only when d("subscriptions") returns code 0; otherwise
                    // setup has succeeded but nothing is requested and no result listener runs.
                    if (billingClient.d("subscriptions").a == 0) {
                        // The field is read a second time, so the same null rule applies again.
                        com.android.billingclient.api.a_2 client = activity.billingClient;
                        if (client == null) {
                            za.b_2.V("billingClient");
                            throw null;
                        }
                        client.g(new b0_2(builder), new BuyBackOfferBillingListener(activity, 1));
                    }
                }
                return;
            case 1:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    CoinsFragment fragment = (CoinsFragment) target;
                    // Coin products are built with product() rather than productOfType, and no
                    // feature check guards this query.
                    List list = za.b_2.H(new a0_2[]{BillingQueries.product("number2go_coins1"),
                            BillingQueries.product("number2go_coins2"), BillingQueries.product("number2go_coins3"),
                            BillingQueries.product("number2go_coins4")});
                    p9.c_2 builder = b0_2.a();
                    builder.u(list);
                    com.android.billingclient.api.BillingClient billingClient = fragment.billingClient;
                    if (billingClient == null) {
                        za.b_2.V("billingClient");
                        throw null;
                    }
                    billingClient.g(new b0_2(builder), new CoinsBillingListener(fragment, 0));
                }
                return;
            case 2:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    BuyNumberFragment fragment = (BuyNumberFragment) target;
                    p9.c_2 builder = b0_2.a();
                    // A one-element list, so only the replace-number product is queried.
                    builder.u(za.b_2.G(BillingQueries.product("number2go_replace_number")));
                    com.android.billingclient.api.a_2 billingClient = fragment.billingClient;
                    if (billingClient == null) {
                        za.b_2.V("billingClient");
                        throw null;
                    }
                    billingClient.g(new b0_2(builder), new NumberPurchaseListener(fragment));
                }
                return;
            default:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    SubscriptionActivity activity = (SubscriptionActivity) target;
                    List list = za.b_2.H(new a0_2[]{BillingQueries.productOfType("number2go_monthly", "subs"),
                            BillingQueries.productOfType("number2go_weekly", "subs"),
                            BillingQueries.productOfType("number2go_3months", "subs")});
                    p9.c_2 builder = b0_2.a();
                    builder.u(list);
                    com.android.billingclient.api.BillingClient billingClient = activity.billingClient;
                    if (billingClient == null) {
                        za.b_2.V("billingClient");
                        throw null;
                    }
                    // As in mode 0, a nonzero code from this check skips the product query, but
                    // the subscription check or restore below still runs.
                    if (billingClient.d("subscriptions").a == 0) {
                        com.android.billingclient.api.BillingClient client = activity.billingClient;
                        if (client == null) {
                            za.b_2.V("billingClient");
                            throw null;
                        }
                        client.g(new b0_2(builder), new SubscriptionBillingCallback(activity, 1));
                    }
                    // At most one task starts. The subscription check takes priority, and the
                    // restore runs only when no check is wanted and the management extra is
                    // present. If neither holds, nothing starts.
                    if (activity.shouldCheckSubscription()) {
                        f5.d_2.I(za.b_2.b(l0_2.c), null, new SubscriptionCheckTask(activity, null), 3);
                    } else if (activity.hasManagementExtra()) {
                        f5.d_2.I(za.b_2.b(l0_2.c), null, new RestorePurchasesAction(activity), 3);
                    }
                }
                return;
        }
    }
}
