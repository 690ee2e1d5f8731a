package app.buynumber

import flags.AppFlags
import helpers.Event
import kotlinx.coroutines.CoroutineScope
import app.repository.SyncRepository

/** Loads the numbers of the user [userId] and posts them wrapped in an [Event]. */
fun loadUserNumbersCoroutine(
    viewModel: BuyNumberViewModel,
    userId: Int,
): suspend CoroutineScope.() -> Unit = {
    val target = viewModel.userNumbersData
    val flow = (viewModel.syncRepository as SyncRepository).getUserNumbers(userId, !AppFlags.enabled)
    target.postValue(Event(viewModel.executeUseCase(flow, false)))
}
