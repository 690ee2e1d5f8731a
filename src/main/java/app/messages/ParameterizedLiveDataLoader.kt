/*
 * Observes regions for one country id and flag from the app repository, runs that flow through
 * executeUseCase with false, and posts the result to the view model's mutableSettings.
 */
package app.messages

import androidx.lifecycle.MutableLiveData
import app.repository.N2GoRepository

class ParameterizedLiveDataLoader(private val viewModel: ConversationsViewModel, private val countryId: Int, private val flag: Boolean) {

    private lateinit var liveData: MutableLiveData<Any?>

    suspend fun invokeSuspend() {
        liveData = viewModel.mutableSettings
        val emitterFlow = (viewModel.appRepository as N2GoRepository).observeRegionsForCountry(countryId, flag)
        liveData.postValue(viewModel.executeUseCase(emitterFlow, false))
    }
}
