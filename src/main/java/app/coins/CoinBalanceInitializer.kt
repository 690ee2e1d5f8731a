/*
 * Builds parts of the coin balance activity on demand: variant 0 inflates the activity layout and
 * wraps it in its view binding, and any other variant resolves CoinsViewModel with an owner from
 * ViewModelStoreProvider.
 */
package app.coins

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings

import io.n2go.app.R
import io.n2go.app.databinding.ActivityCoinBalanceBinding
import io.n2go.app.features.coins.CoinBalanceActivity

import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider

class CoinBalanceInitializer(val activity: CoinBalanceActivity, val variant: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (variant) {
            0 -> {
                // Inflated without a parent, so the returned view is the layout root, which is
                // later cast to ConstraintLayout.
                val view: View = activity.layoutInflater.inflate(R.layout.activity_coin_balance, null, false)
                val fragmentId = R.id.fragment_coin_balance
                // Only the fragment container is checked; when it is absent, its resource name
                // goes into the exception and no binding is built.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, fragmentId) == null) {
                    val resourceName = view.resources.getResourceName(fragmentId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                return ActivityCoinBalanceBinding(view as ConstraintLayout)
            }
            else -> {
                val ownerProvider = ViewModelStoreProvider(activity, 3)
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(activity, null, null, ownerProvider, null, 3)
                ).value as CoinsViewModel
            }
        }
    }
}
