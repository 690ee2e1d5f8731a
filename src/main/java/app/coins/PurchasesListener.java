package app.coins;

import app.buynumber.BuyNumberFragment;

import h3.m_2;
import h3.x_2;

import io.n2go.app.base.BaseFragment;

import java.util.List;

/**
 * One listener serves two screens. Type 0 casts to CoinsFragment and any other type to
 * BuyNumberFragment, so the type must match the fragment or the cast throws.
 */
public final class PurchasesListener implements x_2 {
    public final int type;
    public final BaseFragment fragment;

    public PurchasesListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void a(m_2 billingResult, List purchases) {
        int type = this.type;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    CoinsFragment balanceFragment = (CoinsFragment) fragment;
                    CoinsFragment.Companion companion = CoinsFragment.Companion;
                    // Response code 0 means the query succeeded
                    if (billingResult.a == 0) {
                        balanceFragment.processPurchases(purchases);
                    }
                    return;
                }
            default:
                {
                    BuyNumberFragment buyNumberFragment = (BuyNumberFragment) fragment;
                    BuyNumberFragment.Companion companion = BuyNumberFragment.Companion;
                    // Same success check as above. For any other response code the purchases are
                    // dropped without notice.
                    if (billingResult.a == 0) {
                        buyNumberFragment.handlePurchases(purchases);
                    }
                    return;
                }
        }
    }
}
