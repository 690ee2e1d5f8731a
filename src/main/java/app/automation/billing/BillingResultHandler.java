/*
 * Receives billing-client connection callbacks and routes each one, by mode, to the screen held in
 * first or second. Modes 0, 1 and 2 serve the automation, coins and buy-number screens, and any
 * other value serves the subscription screen. After a setup with response code 0, the screen goes
 * on with the extra value this handler carries. After a disconnect, the screen stops loading and
 * shows the Play Store account error, or the subscription screen handles it itself.
 */
package app.automation.billing;

import android.app.Activity;

import app.buynumber.BuyNumberFragment;
import app.buynumber.PrimaryNumberCheckCoroutine;
import app.coins.CoinsFragment;
import app.helpers.AppUtilsKt;
import app.resources2.StringIds;

import h3.f_2;
import h3.m_2;

import coroutine.internal.l0_2;

import io.n2go.app.features.automation.AutomationEventActivity;
import io.n2go.app.features.subscription.SubscriptionActivity;
import io.n2go.app.widget.CustomLoadingComponent;


// Billing connection listener that carries one extra value for the screen selected by mode.
public final class BillingResultHandler implements f_2 {

    /**
     * Selects the branch in both callbacks; every value other than 0, 1 or 2 falls to the
     * subscription branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in a different order from the fields. Each mode casts first and second to
     * fixed types, so a wrong pairing fails with ClassCastException only when a callback arrives,
     * not here.
     */
    public BillingResultHandler(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Object first = this.first;
        switch (this.mode) {
            case 0:
                ((AutomationEventActivity) first).runOnUiThread(() -> AutomationEventActivity.showPlayStoreAccountError((AutomationEventActivity) first));
                return;
            case 1: {
                CoinsFragment fragment = (CoinsFragment) first;
                // If the view is no longer active or the fragment has no activity, nothing is done
                // and the progress indicator stays as it was.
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
            case 2: {
                // Mode 2 keeps the fragment in second, because first holds the value handed to the
                // number-check coroutine on setup.
                BuyNumberFragment fragment = (BuyNumberFragment) this.second;
                // postValue clears the loading flag from whichever thread this callback runs on;
                // observers see the change later on the main thread.
                fragment.isLoading().postValue(Boolean.FALSE);
                fragment.showAlertDialog(StringIds.io_n2go_app_error_checkPlayStoreAccount);
                return;
            }
            default:
                SubscriptionActivity.onBillingDisconnected((SubscriptionActivity) first);
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(m_2 billingResult) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0:
                za.b_2.r("billingResult", billingResult);
                // In modes 0 to 2 a nonzero response code ends the callback with no visible
                // change.
                if (billingResult.a == 0) {
                    AutomationEventActivity activity = (AutomationEventActivity) first;
                    activity.subscribe((String) second);
                }
                return;
            case 1:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    CoinsFragment fragment = (CoinsFragment) first;
                    fragment.queryProductDetails((String) second);
                }
                return;
            case 2:
                za.b_2.r("billingResult", billingResult);
                if (billingResult.a == 0) {
                    // Hands f5.d_2.I a new PrimaryNumberCheckCoroutine built from first, cast to
                    // h3.e_2, and the buy-number fragment.
                    f5.d_2.I(za.b_2.b(l0_2.c), null,
                            new PrimaryNumberCheckCoroutine((h3.e_2) first, (BuyNumberFragment) second, null), 3);
                }
                return;
            default: {
                za.b_2.r("billingResult", billingResult);
                int responseCode = billingResult.a;
                SubscriptionActivity activity = (SubscriptionActivity) first;
                // Only the subscription branch reacts to failure: a nonzero code hides the custom
                // loading message instead of leaving it on screen.
                if (responseCode == 0) {
                    activity.onBillingConnected((String) second);
                } else {
                    CustomLoadingComponent loading = activity.getBinding().customLoadingMessage;
                    za.b_2.q("customLoadingMessage", loading);
                    AppUtilsKt.hide(loading);
                }
                return;
            }
        }
    }
}
