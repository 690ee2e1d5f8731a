/*
 * Handles a click on a notification row, built from the adapter, the row's view holder and a kind.
 * Kind 0 passes the clicked item and its position to a CallActionTask run through runTask. Any
 * other kind routes by notification type: messages and missed calls open HomeActivity,
 * billing-error and converted events go to the subscription screens, and cancelled or expired
 * plans open AutomationEventActivity with an offer id. Both branches read the item at
 * holder.adapterPosition at click time and cast the adapter's payload to NotificationsFragment.
 */
package app.notification

import android.content.Intent
import app.contacts.CallLogNotificationAdapter
import app.helpers.runTask
import app.messages.CallActionTask
import io.n2go.app.features.automation.AutomationEventActivity
import io.n2go.app.features.automation.ConvertTrialActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.NotificationType
import logging.Logger2

internal class NotificationItemClick(
    val adapter: CallLogNotificationAdapter,
    val holder: NotificationViewHolder,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val adapter = adapter
        val holder = holder
        when (kind) {
            0 -> {
                val fragment = adapter.payload as NotificationsFragment
                val item = adapter.items[holder.adapterPosition]
                val position = holder.adapterPosition
                runTask(CallActionTask(fragment, position, item, 2))
            }
            else -> {
                val fragment = adapter.payload as NotificationsFragment
                val item = adapter.items[holder.adapterPosition] as N2GoNotificationModel
                // Only NEW_MESSAGE and MISSED_CALL produce a value here. Every other branch starts
                // its own screen and returns, so the HomeActivity navigation at the end runs only
                // for those two types.
                val homeExtra = when (item.getNotificationType()) {
                    NotificationType.NEW_MESSAGE -> "conversationExtra"
                    NotificationType.MISSED_CALL -> "recentsMissedExtra"
                    NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR -> {
                        // SubExtra is sent as the Boolean true here, while the automation branch
                        // below sends SubExtra as an offer-id string.
                        fragment.appRouter.goToActivityWithExtras(
                            SubscriptionActivity::class.java,
                            "SubExtra" to true,
                        )
                        return
                    }
                    NotificationType.SUBSCRIPTION_CONVERTED -> {
                        // ConvertTrialActivity is opened through the router with the flag set to
                        // true and no extras.
                        fragment.appRouter.goToActivity(ConvertTrialActivity::class.java, true)
                        return
                    }
                    else -> {
                        // Subscription events open the automation screen with the matching offer
                        val offerId = when (item.getNotificationType()) {
                            // Worked example: a SUBSCRIPTION_YEARLY_CANCEL notification skips the
                            // quarterly group and matches the yearly group, so offerId becomes
                            // "number2go_yearly_50off".
                            NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED,
                            NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED,
                            NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED,
                            -> "number2go_3months_50off"
                            NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED,
                            NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL,
                            NotificationType.SUBSCRIPTION_YEARLY_CANCEL,
                            -> "number2go_yearly_50off"
                            NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED,
                            NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL,
                            NotificationType.SUBSCRIPTION_MONTHLY_CANCEL,
                            -> "number2go_monthly_50off"
                            NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED,
                            NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL,
                            NotificationType.SUBSCRIPTION_WEEKLY_CANCEL,
                            -> "number2go_weekly_50off"
                            else -> {
                                // A type listed in none of the groups above only logs an error and
                                // opens nothing.
                                Logger2.e()
                                return
                            }
                        }
                        // Unlike the other routes, this one builds the Intent directly and starts
                        // it from the fragment instead of going through appRouter.
                        val intent = Intent(fragment.requireContext(), AutomationEventActivity::class.java)
                        intent.putExtra("SubExtra", offerId)
                        fragment.startActivity(intent)
                        return
                    }
                }
                // Sends the tab extra chosen above together with the item's from and to numbers.
                fragment.appRouter.goToActivityWithExtras(
                    HomeActivity::class.java,
                    "HomeExtra" to homeExtra,
                    "fromNumberExtra" to item.from,
                    "toNumberExtra" to item.to,
                )
            }
        }
    }
}
