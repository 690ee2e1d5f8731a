package x6

import app.helpers.gone
import app.resources2.StringIds
import io.n2go.app.features.subscription.SubscriptionActivity

/**
 * Management mode, on the UI thread: the loading overlay is hidden, and when [show] is true (the
 * selected plan is the one already owned) the subscribe button reads as the active subscription,
 * so a tap shows the already-bought message instead of buying.
 */
class ManagementStateRunnable(val activity: SubscriptionActivity, val show: Boolean) : Runnable {
    override fun run() {
        activity.binding.customLoadingMessage.gone()
        if (show) {
            activity.binding.btnSubscribe.text = activity.getString(StringIds.io_n2go_app_subscription_activeSub)
        }
    }
}
