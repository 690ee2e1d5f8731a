package app.purchase

import io.n2go.app.features.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when Play answers that the chosen plan is already owned: the owned purchase of the
 * selected plan is looked up and sent to the backend (SelectCurrentSubscriptionCoroutine).
 */
class OwnedSubscriptionCoroutine(val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SelectCurrentSubscriptionCoroutine(activity).invokeSuspend(scope)
}
