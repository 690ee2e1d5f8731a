/*
 * Handles the RevenueCat log-in result by asking the home activity to sync purchases, whether
 * log-in failed or succeeded.
 */
package app.home.actions;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;

import io.n2go.app.features.home.HomeActivity;

import runtime.Intrinsics;

public final class HomeLogInCallback implements LogInCallback {
    public final HomeActivity activity;

    public HomeLogInCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onError(PurchasesError purchasesError) {
        // The error is only null-checked; the sync then runs exactly as on success.
        Intrinsics.checkNotNullParameter("error", purchasesError);
        this.activity.syncPurchases();
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo, boolean created) {
        // The created flag is ignored.
        Intrinsics.checkNotNullParameter("customerInfo", customerInfo);
        this.activity.syncPurchases();
    }
}
