package app.numbers

import androidx.lifecycle.MutableLiveData
import app.repository.MainRepository
import io.n2go.app.base.BaseViewModel

/**
 * The numbers view model of NumbersFetchContinuation, NumbersRefreshContinuation,
 * NumbersQueryContinuation and NumberStatusUpdateContinuation: a user's number lists go to
 * [numbersLiveData], the balance query to [queryLiveData], number status updates to
 * [updateLiveData].
 */
class NumbersViewModel(val repository: MainRepository) : BaseViewModel() {
    val numbersLiveData = MutableLiveData<Any?>()
    val queryLiveData = MutableLiveData<Any?>()
    val updateLiveData = MutableLiveData<Any?>()
}
