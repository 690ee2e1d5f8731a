package app.numberdetails

import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository
import app.repository.N2GoRepository
import io.n2go.app.base.BaseViewModel
import io.n2go.domain.requests.UpdateNumberStatusRequest

/**
 * The number details screen's view model. Each job runs a repository flow and posts the result
 * with its error to one live data; NumberDetailsFragment observes them under a second name (one
 * object under both names):
 * businessHoursResult (BusinessHoursLoader2: the business hours update) as [resultLiveData],
 * updateStatusResult (NumberStatusUpdater) as [statusLiveData],
 * releaseNumberLiveData (NumberDetailsAction kind 5: the number released) as [errorLiveData],
 * businessHoursLiveData (loadBusinessHours: the countries) as [dataLiveData].
 */
class NumberDetailsViewModel(val syncRepository: AppRepository) : BaseViewModel() {

    /** The same repository as the MainRepository that the emitters take. */
    val repository: N2GoRepository get() = syncRepository as N2GoRepository

    @JvmField
    val businessHoursResult = MutableLiveData<Any?>()

    @JvmField
    val resultLiveData = businessHoursResult

    @JvmField
    val updateStatusResult = MutableLiveData<Any?>()

    @JvmField
    val statusLiveData = updateStatusResult

    @JvmField
    val releaseNumberLiveData = MutableLiveData<Any?>()

    @JvmField
    val errorLiveData = releaseNumberLiveData

    @JvmField
    val businessHoursLiveData = MutableLiveData<Any?>()

    @JvmField
    val dataLiveData = businessHoursLiveData

    /** Sends the number's settings in [request]; the result is posted to updateStatusResult. */
    fun updateNumberStatus(request: UpdateNumberStatusRequest) {
        launchOnUI { NumberStatusUpdater(request) }
    }
}
