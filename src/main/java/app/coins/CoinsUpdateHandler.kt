/*
 * Observer callback that writes a coin balance into the fragment's balance text on the UI thread.
 * Variant 0 reads a result-with-error state, shows the balance if present and an alert for the
 * error resource id if present. Other variants read a notification model and use its coins value
 * only while the view is active.
 */
package app.coins

import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.N2GoNotificationModel

import app.conversations.ResultWithError

class CoinsUpdateHandler(val fragment: CoinsFragment, val variant: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val state = value as ResultWithError<*>
                val coins = state.result as CoinsModel?
                if (coins != null) {
                    val balance = coins.coinBalance.toString()
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.runOnUiThread { fragment.binding.tvCurrentCoinBalance.text = balance }
                    }
                }
                // Balance and error are handled independently, so a state carrying both updates
                // the text and also shows the alert.
                val error = state.error as Int?
                if (error != null) {
                    fragment.showAlertDialog(error)
                }
            }
            else -> {
                val model = value as N2GoNotificationModel
                if (fragment.isViewActive()) {
                    val coins = model.coins
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.runOnUiThread { fragment.binding.tvCurrentCoinBalance.text = coins }
                    }
                }
            }
        }
    }
}
