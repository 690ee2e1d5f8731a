package app.purchase

import android.text.style.ClickableSpan
import android.view.View
import io.n2go.app.features.subscription.SubscriptionActivity

/** The "go here" link of management mode: opens the Play Store page of the account's subscriptions. */
class ManageSubscriptionSpan(val activity: SubscriptionActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.openWebUrl("https://play.google.com/store/account/subscriptions")
    }
}
