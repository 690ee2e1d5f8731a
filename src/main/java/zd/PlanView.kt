package zd

import models.SubscriptionDataModel

/**
 * A plan card's data under the names the subscription screen uses; each one is the
 * SubscriptionDataModel field the card reads. [isActive] marks the plan the account already owns
 * (the card is highlighted); [isManageMode] is set while the screen manages an owned subscription.
 */
class PlanView : SubscriptionDataModel() {
    var periodText: String?
        get() = period
        set(value) { period = value }
    var billingText: String?
        get() = billing
        set(value) { billing = value }
    var badgeText: String?
        get() = offer
        set(value) { offer = value }
    var plan: String?
        get() = coins
        set(value) { coins = value }
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
    var isActive: Boolean
        get() = highlighted
        set(value) { highlighted = value }
    var isManageMode: Boolean = false
}
