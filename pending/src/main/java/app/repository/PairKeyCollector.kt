package app.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one deleteConversation result; messageSid and attributedBody are passed in that order.
 */
internal class PairKeyCollector(
    private val repository: SyncRepository,
    private val messageSid: String,
    private val attributedBody: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteDataSource.deleteConversation(messageSid, attributedBody))
    }
}
