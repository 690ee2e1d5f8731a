package app.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one deleteRecording result for sessionToken; errors from the call propagate to the
 * collector.
 */
internal class StringKeyCollector(
    private val repository: SyncRepository,
    private val sessionToken: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteDataSource.deleteRecording(sessionToken))
    }
}
