package app.purchase

import androidx.lifecycle.MutableLiveData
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
    val subscribeResult = MutableLiveData<Any?>()

    @JvmField
    val checkSubscriptionResult = MutableLiveData<Any?>()

    @JvmField
    val loadResult = MutableLiveData<Any?>()

    @JvmField
    val buyNumberResult = MutableLiveData<Any?>()

    val subscriptionState: MutableLiveData<Any?> get() = subscribeResult
    val notPurchasedState: MutableLiveData<Any?> get() = checkSubscriptionResult
    val subscribedState: MutableLiveData<Any?> get() = loadResult
    val errorState: MutableLiveData<Any?> get() = buyNumberResult
}
