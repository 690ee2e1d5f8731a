/*
 * Loads SMS data for one number and a list of keys by wrapping a ListByKeyCollector in a flow,
 * passing it through onFlowStarts and executeUseCase, and posting the result to the view model's
 * mutableSms.
 */
package app.messages

import androidx.lifecycle.MutableLiveData
import app.repository.ConversationManager
import app.repository.ListByKeyCollector
import io.n2go.data.common.onFlowStarts
import app.callbacks2.FlowWrapper

class FlowLiveDataLoader(
    private val viewModel: ConversationsViewModel,
    private val number: String,
    private val coins: List<String>
) {
    private lateinit var liveData: MutableLiveData<Any?>

    suspend fun invokeSuspend() {
        liveData = viewModel.mutableSms
        val emitterFlow = FlowWrapper(ListByKeyCollector(viewModel.conversationsRepository as ConversationManager, number, coins)).onFlowStarts()
        // postValue may be called off the main thread; observers get the value later on the main
        // thread.
        liveData.postValue(viewModel.executeUseCase(emitterFlow, false))
    }
}
