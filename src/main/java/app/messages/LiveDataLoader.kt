/*
 * Observes countries from the app repository, runs that flow through executeUseCase with false,
 * and posts the result to the view model's mutableCoins.
 */
package app.messages

import androidx.lifecycle.MutableLiveData
import app.repository.N2GoRepository

class LiveDataLoader(private val viewModel: ConversationsViewModel) {

    private lateinit var liveData: MutableLiveData<Any?>

    suspend fun invokeSuspend() {
        liveData = viewModel.mutableCoins
        val emitterFlow = (viewModel.appRepository as N2GoRepository).observeCountries()
        liveData.postValue(viewModel.executeUseCase(emitterFlow, false))
    }
}
