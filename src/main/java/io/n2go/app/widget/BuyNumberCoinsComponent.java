/*
 * Coin-plan row. The constructor inflates component_buy_number_coins and requires five children
 * before building the binding: the coins label, coins value, period text, get-number button and
 * separator. setPlanDetails fills the value and period and wires the get-number click to a
 * CoinPlanSelector. setStatus turns that button on or off.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import app.resources2.LayoutRes;

import app.binding.ClickableItemBinding;

import app.buynumber.CoinPlanSelector;

import vd.ActionClickListener;

import r5.a_2;

import za.b_2;

public final class BuyNumberCoinsComponent extends ConstraintLayout {
    public static final int $stable;
    public final ClickableItemBinding layoutBinding;

    static {
        $stable = 0;
    }

    public BuyNumberCoinsComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        b_2.r("context", context);
        View view = LayoutInflater.from(context).inflate(LayoutRes.component_buy_number_coins, this, false);
        addView(view);
        // The root is cast to ConstraintLayout and passed as the first two binding arguments.
        ConstraintLayout constraintLayout1 = (ConstraintLayout) view;
        int ViewId;
        // Children are checked in order, and the first null one sets ViewId for the throw after
        // the blocks. For example, a missing tv_days_coins is reported before tv_get_number is
        // checked.
        TextView constraintLayout = (TextView) a_2.V(view, ViewIds.tv_coins);;
        if (constraintLayout != null) {
            TextView constraintLayout2 = (TextView) a_2.V(view, ViewIds.tv_coins_value);;
            if (constraintLayout2 != null) {
                TextView constraintLayout3 = (TextView) a_2.V(view, ViewIds.tv_days_coins);;
                if (constraintLayout3 != null) {
                    TextView constraintLayout4 = (TextView) a_2.V(view, ViewIds.tv_get_number);;
                    if (constraintLayout4 != null) {
                        View constraintLayout5 = a_2.V(view, ViewIds.view_separator);;
                        if (constraintLayout5 != null) {
                            this.layoutBinding = new ClickableItemBinding(constraintLayout1, constraintLayout1, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5);
                            return;
                        }
                        ViewId = ViewIds.view_separator;
                    } else {
                        ViewId = ViewIds.tv_get_number;
                    }
                } else {
                    ViewId = ViewIds.tv_days_coins;
                }
            } else {
                ViewId = ViewIds.tv_coins_value;
            }
        } else {
            ViewId = ViewIds.tv_coins;
        }

        String missingId = view.getResources().getResourceName(ViewId);
        // Reached only when a required child is missing; otherwise the constructor returns right
        // after building the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setPlanDetails(String coinValue, String period, CoinPlanSelector callback) {
        b_2.r("coinValue", coinValue);
        b_2.r("period", period);
        this.layoutBinding.coinsValue.setText(coinValue);
        ((TextView) this.layoutBinding.daysCoins).setText(period);
        ((TextView) this.layoutBinding.getNumber).setOnClickListener(new ActionClickListener(callback, 0));
    }

    /**
     * Enabled and clickable are set together, so a disabled button also takes no clicks.
     */
    public final void setStatus(boolean isEnabled) {
        ((TextView) this.layoutBinding.getNumber).setEnabled(isEnabled);
        ((TextView) this.layoutBinding.getNumber).setClickable(isEnabled);
    }
}
