/*
 * Observes user numbers from the app repository, runs that flow through executeUseCase with its
 * default second argument, and posts the result to mutableExpenses.
 */
package app.messages

import androidx.lifecycle.MutableLiveData
import app.repository.N2GoRepository

class ViewModelLiveDataLoader(private val viewModel: ConversationsViewModel) {

    private lateinit var liveData: MutableLiveData<Any?>

    suspend fun invokeSuspend() {
        liveData = viewModel.mutableExpenses
        val emitterFlow = (viewModel.appRepository as N2GoRepository).observeUserNumbers()
        liveData.postValue(viewModel.executeUseCase(emitterFlow))
    }
}
