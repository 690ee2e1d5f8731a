package app.pricing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.conversations.ResultWithError
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel

/**
 * View model of the pricing screen: fetchCoinBalance posts the user's coin balance to [coins] and
 * fetchPricing the prices between two countries to [pricing], each with its error.
 */
class PricingViewModel(val repository: AppRepository) : BaseViewModel() {

    val mutableCoins = MutableLiveData<ResultWithError<Any?>>()

    val coins: LiveData<ResultWithError<Any?>> = mutableCoins

    val mutablePricing = MutableLiveData<ResultWithError<Any?>>()

    val pricing: LiveData<ResultWithError<Any?>> = mutablePricing
}
