/*
 * Posts the executeUseCase result of observeRegionsForCountry(callId, true) to mutableCallState.
 */
package app.call

suspend fun CallViewModel.fetchCallState(callId: Int) {
    mutableCallState.postValue(executeUseCase(appRepository.observeRegionsForCountry(callId, true), false))
}
