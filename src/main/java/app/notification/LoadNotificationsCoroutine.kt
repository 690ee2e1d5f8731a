/*
 * Runs as a coroutine body. It loads the notifications for one user id from the view model's
 * repository and passes the result to postValue on the view model's mutableData.
 */
package app.notification

import kotlinx.coroutines.CoroutineScope

internal class LoadNotificationsCoroutine(
    private val viewModel: NotificationViewModel,
    private val userId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val liveData = viewModel.mutableData
        val notifications = viewModel.repository.loadNotifications(userId)
        liveData.postValue(notifications)
    }
}
