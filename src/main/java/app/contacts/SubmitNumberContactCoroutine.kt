package app.contacts

import app.callbacks2.FlowWrapper
import app.repository.ContactNumberFlow
import app.repository.LocalDataRepository
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.NumberContactRequest

/**
 * Coroutine implementation of contact number submission in [ContactsViewModel].
 *
 * Submits [request] for [id] and posts the result to [mutableError] on the UI thread.
 */
internal suspend fun ContactsViewModel.submitNumberContact(
    id: Int,
    request: NumberContactRequest
) {
    // onFlowStarts is applied to the wrapper before the flow reaches executeUseCase.
    val flow = FlowWrapper(
        ContactNumberFlow(appRepository as LocalDataRepository, id, request)
    ).onFlowStarts()

    val result = executeUseCase(flow)

    // The result is posted unconditionally, so mutableError observers receive every submission
    // result.
    mutableError.postValue(result)
}
