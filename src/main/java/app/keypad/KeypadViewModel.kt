package app.keypad

import androidx.lifecycle.MutableLiveData
import app.conversations.ResultWithError
import app.helpers.Event
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel
import io.n2go.domain.models.NumbersModel

/**
 * The keypad screen's view model. The loads (LoadCountriesJob, LoadMyNumbersJob,
 * LoadUserNumbersJob) post the repository results here: countries gets the countries list,
 * myNumbers the user's numbers and userNumbers the coin balance, wrapped in Event.
 * selectedNumber holds the number picked for calls.
 */
class KeypadViewModel(val appRepository: AppRepository) : BaseViewModel() {

    val countries = MutableLiveData<ResultWithError<Any?>>()

    val myNumbers = MutableLiveData<ResultWithError<Any?>>()

    val userNumbers = MutableLiveData<Event<ResultWithError<Any?>>>()

    val selectedNumber = MutableLiveData<NumbersModel>()
}
