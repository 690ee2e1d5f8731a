/*
 * Builds a flow from UpdateNumberStatusFlow for the request, passes it through onFlowStarts and
 * executeUseCase with false, then posts the wrapped result to updateLiveData.
 */
package app.numbers

import app.helpers.ContactNumberRequest
import app.repository.UpdateNumberStatusFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.UpdateNumberStatusRequest
import kotlinx.coroutines.flow.flow

internal suspend fun NumbersViewModel.updateNumberStatus(request: UpdateNumberStatusRequest) {
    updateLiveData.postValue(
        ContactNumberRequest(
            flow(UpdateNumberStatusFlow(repository, request)).onFlowStarts().executeUseCase(false)
        )
    )
}
