/*
 * Handles a tap on one coin plan row. It records the plan as purchaseType 1, 2 or 3, then buys the
 * number if the stored coin balance covers that plan's price. Otherwise it opens the coin balance
 * screen.
 */
package app.buynumber

import io.n2go.domain.models.NumberPricingCoinsModel

// kind 0: weekly plan, 1: monthly plan, anything else: yearly plan
class CoinPlanSelector(private val fragment: BuyNumberFragment, private val plan: NumberPricingCoinsModel,private val kind: Int) : () -> Unit {
    override fun invoke() {
       when(kind){
           0 -> {fragment.purchaseType = 1
               // A balance equal to the price counts as enough. With a balance of 30 and a weekly
               // price of 30, buyNumber runs; with 29, openCoinBalance runs. purchaseType is set
               // on both paths.
               if (fragment.billingRetries >= plan.weeklyNoCoins)
                   fragment.buyNumber()
               else
                   fragment.openCoinBalance()}
           1 -> {fragment.purchaseType = 2
               if (fragment.billingRetries >= plan.monthlyNoCoins)
                   fragment.buyNumber()
               else
                   fragment.openCoinBalance()
           }
           else -> {
               fragment.purchaseType = 3
               if (fragment.billingRetries >= plan.yearlyNoCoins)
                   fragment.buyNumber()
               else
                   fragment.openCoinBalance()
           }
       }
    }
}
