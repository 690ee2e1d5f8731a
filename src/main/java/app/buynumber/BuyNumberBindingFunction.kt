/*
 * Turns an inflated buy-number screen into a FragmentBuyNumberBinding. It looks up each required
 * child view by ID and passes the typed views to the binding's constructor. Every lookup fails
 * fast: a missing ID throws a NullPointerException naming the resource. A layout that drops or
 * renames one of these views therefore fails at bind time rather than on first use. Some views are
 * looked up only to check that they exist and are not kept. The object is itself a (View) ->
 * binding function, so it can be passed wherever such a factory is expected.
 */
package app.buynumber

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentBuyNumberBinding
import app.resources2.ViewIds
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.BuyNumberCoinsComponent

object BuyNumberBindingFunction : (View) -> FragmentBuyNumberBinding {
    /**
     * rootView must be the inflated root of this screen, and findChildViewById searches its
     * descendants for each ID. The error text uses getResourceName, so a failure names the ID as
     * written in the layout rather than as a bare integer.
     */
    override fun invoke(rootView: View): FragmentBuyNumberBinding {
        val btnGetThisNumber = ViewBindings.findChildViewById<ButtonComponent>(rootView, ViewIds.btn_get_this_number) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.btn_get_this_number))
        val constraintBalanceValue = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.constraint_balance_value) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.constraint_balance_value))
        // The number-capabilities container is checked and then discarded. It must still exist in
        // the layout, or binding throws even though nothing here keeps a reference to it.
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.constraint_number_capabilities) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.constraint_number_capabilities))
        val constraintParentBuy = ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.constraint_parent_buy) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.constraint_parent_buy))
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // same root object fills both the first and the fifth constructor argument below.
        val root = rootView as ConstraintLayout
        // The three vertical guidelines are presence checks only, as are the scroll container and
        // the balance label further down.
        ViewBindings.findChildViewById<Guideline>(rootView, ViewIds.guideline_vertical_05) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.guideline_vertical_05))
        ViewBindings.findChildViewById<Guideline>(rootView, ViewIds.guideline_vertical_095) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.guideline_vertical_095))
        ViewBindings.findChildViewById<Guideline>(rootView, ViewIds.guideline_vertical_50) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.guideline_vertical_50))
        val imgCountry = ViewBindings.findChildViewById<ImageView>(rootView, ViewIds.img_country) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.img_country))
        // The three coin plan rows are BuyNumberCoinsComponent views. BuyNumberObserver later
        // fills each one with a price, a duration label and a CoinPlanSelector.
        val layoutCoinsMonth = ViewBindings.findChildViewById<BuyNumberCoinsComponent>(rootView, ViewIds.layout_coins_month) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.layout_coins_month))
        val layoutCoinsWeek = ViewBindings.findChildViewById<BuyNumberCoinsComponent>(rootView, ViewIds.layout_coins_week) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.layout_coins_week))
        val layoutCoinsYear = ViewBindings.findChildViewById<BuyNumberCoinsComponent>(rootView, ViewIds.layout_coins_year) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.layout_coins_year))
        ViewBindings.findChildViewById<NestedScrollView>(rootView, ViewIds.nested_parent_buy_number) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.nested_parent_buy_number))
        val tvBuyCoins = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_buy_coins) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_buy_coins))
        val tvBuyPhoneNumber = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_buy_phone_number) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_buy_phone_number))
        val tvCalls = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_calls) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_calls))
        // This is a presence check only; the balance value itself is shown in
        // tv_coin_balance_value, which is kept.
        ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_coin_balance) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_coin_balance))
        val tvCoinBalanceValue = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_coin_balance_value) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_coin_balance_value))
        val tvCountry = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_country) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_country))
        val tvFax = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_fax) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_fax))
        val tvGetThisNumber = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_get_this_number) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_get_this_number))
        val tvMms = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_mms) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_mms))
        val tvSms = ViewBindings.findChildViewById<TextView>(rootView, ViewIds.tv_sms) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_sms))
        // Arguments are positional, so their order must match FragmentBuyNumberBinding's
        // constructor exactly. Adding or removing a view means changing both together. Swapping
        // two views of the same type would still compile but would bind the wrong widgets.
        return FragmentBuyNumberBinding(root, btnGetThisNumber, constraintBalanceValue, constraintParentBuy, root, imgCountry, layoutCoinsMonth, layoutCoinsWeek, layoutCoinsYear, tvBuyCoins, tvBuyPhoneNumber, tvCalls, tvCoinBalanceValue, tvCountry, tvFax, tvGetThisNumber, tvMms, tvSms)
    }
}
