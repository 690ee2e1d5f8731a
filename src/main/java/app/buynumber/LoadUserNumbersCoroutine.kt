package app.buynumber

import flags.ContactSyncFlags
import kotlinx.coroutines.CoroutineScope
import app.repository.SyncRepository

/**
 * Loads the coin balance of the user [userId] (the repository's getUserNumbers) and posts the
 * result, read again from the server until a balance has been loaded once.
 */
fun loadUserNumbersCoroutine(
    viewModel: BuyNumberViewModel,
    userId: Int,
): suspend CoroutineScope.() -> Unit = {
    val target = viewModel.userNumbersData
    val flow = (viewModel.syncRepository as SyncRepository).getUserNumbers(userId, !ContactSyncFlags.coinsLoaded)
    target.postValue(viewModel.executeUseCase(flow, false))
}
