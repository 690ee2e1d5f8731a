/*
 * Builds the coins fragment's view binding from an already inflated view and checks that every
 * required child exists. The lookups run in a fixed order, and id always holds the id of the
 * latest lookup, so a failure names that view. The three guidelines, the coin image and the
 * separator are only checked for presence. The root and four children are passed to the binding. A
 * single shared instance serves as the factory.
 */
package app.coins

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import io.n2go.app.R
import io.n2go.app.databinding.FragmentCoinsBinding
import io.n2go.app.widget.ToolbarComponent

class CoinsBindingFactory : (View) -> FragmentCoinsBinding {
    override operator fun invoke(view: View): FragmentCoinsBinding {
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.guideline_horizontal_25
        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
            id = R.id.guideline_vertical_05
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = R.id.guideline_vertical_95
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.img_coin_balance
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.progress_circular
                        val progressCircular = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progressCircular != null) {
                            id = R.id.rv_coins
                            val rvCoins = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvCoins != null) {
                                id = R.id.toolbar_coins
                                val toolbarCoins = ViewBindings.findChildViewById<ToolbarComponent>(view, id)
                                if (toolbarCoins != null) {
                                    id = R.id.tv_current_coin_balance
                                    val tvCurrentCoinBalance = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvCurrentCoinBalance != null) {
                                        id = R.id.view_separator
                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                            // The cast assumes the layout's root is a
                                            // NestedScrollView; any other root fails with a
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            return FragmentCoinsBinding(
                                                view as NestedScrollView,
                                                progressCircular,
                                                rvCoins,
                                                toolbarCoins,
                                                tvCurrentCoinBalance
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if rv_coins is missing, id is
        // R.id.rv_coins here and its resource name is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = CoinsBindingFactory()
    }
}
