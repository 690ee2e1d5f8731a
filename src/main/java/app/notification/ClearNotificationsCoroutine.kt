/*
 * Runs as a coroutine body. It takes the realm provider from the view model's repository and
 * passes a RealmTransaction built from the given timestamp to h0 on the realm, if there is one.
 * Any exception is printed rather than rethrown.
 */
package app.notification

import app.data.RealmTransaction
import app.repository.N2GoRepository
import kotlinx.coroutines.CoroutineScope

internal class ClearNotificationsCoroutine(
    private val viewModel: NotificationViewModel,
    private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The cast is outside the try block. A repository that is not an N2GoRepository therefore
        // throws a ClassCastException that this method does not catch.
        val realmProvider = (viewModel.repository as N2GoRepository).realmProvider
        try {
            // The safe call skips the transaction when getRealm returns null.
            realmProvider.getRealm()?.h0(RealmTransaction(2, timestamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
