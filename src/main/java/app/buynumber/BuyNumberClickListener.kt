package app.buynumber

import android.view.View

// kind 0: get-this-number text, 1: get-this-number button, anything else: buy coins
class BuyNumberClickListener(private val fragment: BuyNumberFragment, private val kind: Int) : View.OnClickListener {
    /**
     * Both get-number controls go through startPurchase, which buys only with an active
     * subscription or a paid replacement; buy coins opens the coin balance screen.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> fragment.startPurchase()
            else -> fragment.openCoinBalance()
        }
    }
}
