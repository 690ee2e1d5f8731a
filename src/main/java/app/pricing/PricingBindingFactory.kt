/*
 * Builds a PricingBinding from the inflated pricing layout by looking up each child view by id and
 * stopping at the first one that is absent. Every lookup sits inside a run block, and each `?:
 * return@run` leaves that block early, so control falls through to the throw with `id` still
 * naming the view that failed. Some views, namely the four guidelines, tv_calls_messaging, its
 * description, the two tv_from_country texts and view_balance_bg, are only checked for presence
 * and are not stored in the binding. The root view must itself be a ConstraintLayout.
 */
package app.pricing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.PricingBinding
import app.resources2.ViewIds
import androidx.viewbinding.ViewBindings.findChildViewById
import io.n2go.app.widget.ToolbarComponent

/**
 * The object is a function from View to PricingBinding, so it can be passed wherever such a
 * factory is expected, as PricingFragment does with viewBinding(PricingBindingFactory).
 */
object PricingBindingFactory : (View) -> PricingBinding {
    override fun invoke(view: View): PricingBinding {
        // id is reassigned before every lookup so that after an early exit it holds the failing
        // id; for example, if tv_to is missing, the last assignment was ViewIds.tv_to and the
        // error reports that resource name.
        var id = ViewIds.btn_buy_coins
        run {
            val btnBuyCoins = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.constraint_pricing_from
            val constraintPricingFrom = findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.constraint_pricing_to
            val constraintPricingTo = findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.group_country_from
            val groupCountryFrom = findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.group_country_to
            val groupCountryTo = findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.guideline_vertical_05
            // The result is discarded: the guideline must exist in the layout but is not a field
            // of the binding.
            findChildViewById<Guideline>(view, id) ?: return@run
            id = ViewIds.guideline_vertical_05_1
            findChildViewById<Guideline>(view, id) ?: return@run
            id = ViewIds.guideline_vertical_95
            findChildViewById<Guideline>(view, id) ?: return@run
            id = ViewIds.guideline_vertical_95_1
            findChildViewById<Guideline>(view, id) ?: return@run
            id = ViewIds.img_flag_country_from
            val imgFlagCountryFrom = findChildViewById<ImageView>(view, id) ?: return@run
            id = ViewIds.img_flag_country_to
            val imgFlagCountryTo = findChildViewById<ImageView>(view, id) ?: return@run
            id = ViewIds.recycle_pricing_options
            val recyclePricingOptions = findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.toolbar_expenses
            val toolbarExpenses = findChildViewById<ToolbarComponent>(view, id) ?: return@run
            id = ViewIds.tv_calls_messaging
            findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_calls_messaging_description
            findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_current_balance
            val tvCurrentBalance = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_from
            val tvFrom = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_from_country_from
            findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_from_country_to
            findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_name_country_from
            val tvNameCountryFrom = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_name_country_to
            val tvNameCountryTo = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.tv_to
            val tvTo = findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.view_balance_bg
            findChildViewById<ConstraintLayout>(view, id) ?: return@run
            // Reached only when every lookup succeeded. The root cast throws ClassCastException,
            // not the exception below, if the root is another type. Arguments are positional, so
            // their order must match PricingBinding's constructor parameters.
            return PricingBinding(
                view as ConstraintLayout,
                btnBuyCoins,
                constraintPricingFrom,
                constraintPricingTo,
                groupCountryFrom,
                groupCountryTo,
                imgFlagCountryFrom,
                imgFlagCountryTo,
                recyclePricingOptions,
                toolbarExpenses,
                tvCurrentBalance,
                tvFrom,
                tvNameCountryFrom,
                tvNameCountryTo,
                tvTo
            )
        }
        // Reached only when a required child view is missing; id holds the one that failed
        val resourceName = view.resources.getResourceName(id)
        // The message carries the full resource name from getResourceName, so the failing view can
        // be identified from the stack trace alone.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
