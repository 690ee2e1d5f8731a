/*
 * Sends currentNumber and the messages list to apiService.addContacts and emits the result once;
 * apiService is used directly, so no cast is involved.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ListByKeyCollector(
    private val repository: ConversationRepository,
    private val currentNumber: String,
    private val messages: List<String>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.apiService.addContacts(currentNumber, messages))
    }
}
