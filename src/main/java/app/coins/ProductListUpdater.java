/*
 * A Runnable carrying a product list and a target screen, with the behaviour chosen by which
 * constructor built it. For a CoinsFragment, it hides the progress spinner and builds a new coin
 * adapter from up to four known coin products, in a fixed order. For a SubscriptionActivity, it
 * walks the purchases, maps each product id to a plan, marks that plan active and refreshes the
 * plan views.
 */
package app.coins;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppUtilsKt;
import app.resources2.StringIds;


import h3.t_2;
import h3.v_2;

import io.n2go.app.features.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 fills the coin list of a CoinsFragment. Type 1 marks purchased plans on a
 * SubscriptionActivity. The target's class must match the type.
 */
public final class ProductListUpdater implements Runnable {
    /**
     * Each constructor fixes this value. The fragment constructor sets 0 and the activity
     * constructor sets 1.
     */
    public final int type;
    /**
     * For type 0 these are products searched by id. For type 1, each element is cast to v_2 and
     * read for its product id.
     */
    public final List productsDetailList;
    public final Object target;

    public ProductListUpdater(SubscriptionActivity activity, List productDetailsList) {
        type = 1;
        productsDetailList = productDetailsList;
        target = activity;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int type = this.type;
        List products = this.productsDetailList;
        // Any value other than 0 takes the subscription branch.
        switch (type) {
            case 0:
                {
                    CoinsFragment fragment = (CoinsFragment) target;
                    // When isViewActive is false, nothing is touched, including the spinner.
                    if (fragment.isViewActive()) {
                        ProgressBar progressCircular = fragment.getBinding().progressCircular;
                        AppUtilsKt.setGone(progressCircular);
                        RecyclerView recyclerView = fragment.getBinding().rvCoins;
                        // Packs are added in order 1 to 4 and missing ones are skipped, so the
                        // list holds zero to four rows. For example, if only coins2 and coins4 are
                        // found, row 0 is pack 2 and row 1 is pack 4.
                        ArrayList list = new ArrayList<>();
                        t_2 pack1 = (t_2) CoinsFragment.findProduct("number2go_coins1", products);
                        if (pack1 != null) {
                            String string = fragment.getString(StringIds.io_n2go_app_balance_number_coins_pack_1);
                            list.add(new CoinsAdapterModel(string, pack1));
                        }
                        t_2 pack2 = (t_2) CoinsFragment.findProduct("number2go_coins2", products);
                        if (pack2 != null) {
                            String string = fragment.getString(StringIds.io_n2go_app_balance_number_coins_pack_2);
                            list.add(new CoinsAdapterModel(string, pack2));
                        }
                        t_2 pack3 = (t_2) CoinsFragment.findProduct("number2go_coins3", products);
                        if (pack3 != null) {
                            String string = fragment.getString(StringIds.io_n2go_app_balance_number_coins_pack_3);
                            list.add(new CoinsAdapterModel(string, pack3));
                        }
                        t_2 pack4 = (t_2) CoinsFragment.findProduct("number2go_coins4", products);
                        if (pack4 != null) {
                            String string = fragment.getString(StringIds.io_n2go_app_balance_number_coins_pack_4);
                            list.add(new CoinsAdapterModel(string, pack4));
                        }
                        // The adapter compares each pack label against this text to decide which
                        // row shows the popular badge.
                        String popularLabel = fragment.getString(StringIds.io_n2go_app_balance_popular_coins);
                        CoinsSelectionHandler clickListener = new CoinsSelectionHandler(fragment);
                        // A new adapter is created on each run, so any earlier selection is lost
                        // and selectedPosition starts at -1 again.
                        recyclerView.setAdapter(new CoinsAdapter(list, popularLabel, clickListener));
                    }
                    return;
                }
            default:
                {
                    SubscriptionActivity activity = (SubscriptionActivity) target;
                    for (v_2 purchase : (List<v_2>) products) {
                        String productId = (String) mf.n_2.i0(purchase.b());
                        // Discounted products count as their base plan, unknown ones as weekly
                        String plan = "number2go_yearly";
                        // A null id makes this String switch throw NullPointerException. For
                        // example, "number2go_3months_50off" becomes "number2go_3months", while
                        // both yearly ids keep the yearly default.
                        switch (productId) {
                            case "number2go_monthly_50off":
                                plan = "number2go_monthly";
                                break;
                            case "number2go_yearly":
                                break;
                            case "number2go_3months_50off":
                                plan = "number2go_3months";
                                break;
                            case "number2go_yearly_50off":
                                break;
                            case "number2go_monthly":
                                plan = "number2go_monthly";
                                break;
                            case "number2go_3months":
                                plan = "number2go_3months";
                                break;
                            default:
                                plan = "number2go_weekly";
                                break;
                        }
                        // Only the three-month, monthly and weekly plans are set. The yearly value
                        // reaches the empty default, so yearly purchases mark no plan.
                        switch (plan) {
                            case "number2go_3months":
                                activity.getThreeMonthsPlan().setActive(true);
                                // Views are refreshed once per matching purchase, so a list with
                                // three such purchases refreshes three times.
                                activity.refreshPlanViews();
                                break;
                            case "number2go_monthly":
                                activity.getMonthlyPlan().setActive(true);
                                activity.refreshPlanViews();
                                break;
                            case "number2go_weekly":
                                activity.getWeeklyPlan().setActive(true);
                                activity.refreshPlanViews();
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Builds the type 0 updater for the coin list.
     */
    public ProductListUpdater(CoinsFragment fragment, List productDetailsList) {
        type = 0;
        target = fragment;
        productsDetailList = productDetailsList;
    }
}
