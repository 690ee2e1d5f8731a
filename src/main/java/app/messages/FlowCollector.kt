/*
 * Wraps a CurrentNumberCollector for one conversation id in a FlowWrapper and collects it into a
 * LiveDataCollector built on the view model.
 */
package app.messages

import app.callbacks2.FlowWrapper
import app.repository.ConversationManager
import app.repository.CurrentNumberCollector

class FlowCollector(private val viewModel: ConversationsViewModel, private val conversationId: String) {

    suspend fun invokeSuspend() {
        // The cast throws ClassCastException unless conversationsRepository is a
        // ConversationManager.
        val messages = FlowWrapper(
            CurrentNumberCollector(
                viewModel.conversationsRepository as ConversationManager,
                conversationId,
            )
        )
        messages.collect(LiveDataCollector(viewModel, 0))
    }
}
