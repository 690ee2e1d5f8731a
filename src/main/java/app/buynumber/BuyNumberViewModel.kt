package app.buynumber

import androidx.lifecycle.j0_2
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
    val numbersData = j0_2<Any?>()

    @JvmField
    val regions = numbersData

    @JvmField
    val numberLiveData = j0_2<Any?>()

    @JvmField
    val numbers = numberLiveData

    @JvmField
    val buyNumberResultData = j0_2<Any?>()

    @JvmField
    val buyNumberResult = buyNumberResultData

    @JvmField
    val userNumbersData = j0_2<Any?>()

    @JvmField
    val userNumbers = userNumbersData

    @JvmField
    val subscriptionData = j0_2<Any?>()

    @JvmField
    val liveSubscription = subscriptionData

    /** LoadFlowUseCase posts the countries here. */
    @JvmField
    val countriesLiveData = j0_2<Any?>()

    /** QueryFlowUseCase posts the numbers found for a query here. */
    @JvmField
    val queryLiveData = j0_2<Any?>()
}
