package app.purchase

import androidx.lifecycle.j0_2
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel

/**
 * The subscription screen's view model. Its actions run a repository flow and post the result
 * with its error to one live data each; SubscriptionActivity observes the same objects under the
 * state names its handlers (SubscriptionStateHandler cases 0 to 3) expect:
 * subscribeResult (SubscribeAction: the signed-up user) as subscriptionState,
 * checkSubscriptionResult (SubscriptionRequestAction) as notPurchasedState,
 * loadResult (LoadFlowAction: the coins of each plan) as subscribedState,
 * buyNumberResult (BuyNumberAction) as errorState.
 */
class PurchaseViewModel(val repository: AppRepository) : BaseViewModel() {

    @JvmField
    val subscribeResult = j0_2<Any?>()

    @JvmField
    val checkSubscriptionResult = j0_2<Any?>()

    @JvmField
    val loadResult = j0_2<Any?>()

    @JvmField
    val buyNumberResult = j0_2<Any?>()

    val subscriptionState: j0_2<Any?> get() = subscribeResult
    val notPurchasedState: j0_2<Any?> get() = checkSubscriptionResult
    val subscribedState: j0_2<Any?> get() = loadResult
    val errorState: j0_2<Any?> get() = buyNumberResult
}
