package app.buynumber

import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository
import app.repository.N2GoRepository
import io.n2go.app.base.BaseViewModel

/**
 * The get-a-number journey's view model (GetNumberProcessActivity and its fragments). Each job
 * runs a repository flow and posts the result with its error to one live data; the screens
 * observe some of them under a second name (one object under both names):
 * numbersData (loadNumbersCoroutine: the regions of a country) as [regions],
 * numberLiveData (IdFlowUseCase: the numbers of a region) as [numbers],
 * buyNumberResultData (buyNumberCoroutine) as [buyNumberResult],
 * userNumbersData (loadUserNumbersCoroutine) as [userNumbers],
 * subscriptionData (loadSubscriptionCoroutine) as [liveSubscription].
 */
class BuyNumberViewModel(val syncRepository: AppRepository) : BaseViewModel() {

    /** The same repository as the MainRepository that the emitters take. */
    val repository: N2GoRepository get() = syncRepository as N2GoRepository

    @JvmField
    val numbersData = MutableLiveData<Any?>()

    @JvmField
    val regions = numbersData

    @JvmField
    val numberLiveData = MutableLiveData<Any?>()

    @JvmField
    val numbers = numberLiveData

    @JvmField
    val buyNumberResultData = MutableLiveData<Any?>()

    @JvmField
    val buyNumberResult = buyNumberResultData

    @JvmField
    val userNumbersData = MutableLiveData<Any?>()

    @JvmField
    val userNumbers = userNumbersData

    @JvmField
    val subscriptionData = MutableLiveData<Any?>()

    @JvmField
    val liveSubscription = subscriptionData

    /** LoadFlowUseCase posts the countries here. */
    @JvmField
    val countriesLiveData = MutableLiveData<Any?>()

    /** QueryFlowUseCase posts the numbers found for a query here. */
    @JvmField
    val queryLiveData = MutableLiveData<Any?>()
}
