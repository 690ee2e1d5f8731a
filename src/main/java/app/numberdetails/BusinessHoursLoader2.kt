/*
 * Wraps a BusinessHoursFlow for one store and hours model in FlowWrapper, marks its start, runs it
 * through executeUseCase with false and posts the result to businessHoursResult.
 */
package app.numberdetails

import app.repository.BusinessHoursFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.models.BusinessHoursModel

suspend fun NumberDetailsViewModel.BusinessHoursLoader2(storeId: String, businessHoursModel: BusinessHoursModel) {
    val parsedResult = businessHoursResult
    val executor = repository
    val OriginalFlow = app.callbacks2.FlowWrapper(BusinessHoursFlow(executor, storeId, businessHoursModel))
            .onFlowStarts()
    val executedFlow = executeUseCase(OriginalFlow, false)

    parsedResult.postValue(executedFlow)
}
