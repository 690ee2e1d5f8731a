package app.purchase

import android.app.Activity
import io.n2go.app.features.subscription.SubscriptionActivity

/**
 * UI steps of the subscription screen, by caseId: 0 ends the screen with RESULT_OK (the
 * subscription the number purchase waited for went through), 1 closes the screen, 2 reports the
 * acknowledged purchase of the buy-number flow through resultEvent, and any other value shows the
 * plan prices once product details arrived.
 */
class SubscriptionRunnable(val activity: SubscriptionActivity, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> activity.finish()
            2 -> SubscriptionActivity.resultEvent.value = true
            else -> {
                activity.weeklyPlan.price = activity.getProductPriceLabel("number2go_weekly")
                activity.monthlyPlan.price = activity.getProductPriceLabel("number2go_monthly")
                activity.threeMonthsPlan.price = activity.getProductPriceLabel("number2go_3months")
                activity.refreshPlanViews()
            }
        }
    }
}
