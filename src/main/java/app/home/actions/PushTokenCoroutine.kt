/*
 * Registers the device's Firebase Messaging token for the stored user. It returns at once when no
 * user is stored. Otherwise it suspends until the token task completes, then sends `userId` and
 * the token through `intString` on a `SyncRepository` taken from Koin.
 */
package app.home.actions

import app.callbacks2.FlowWrapper
import app.repository.AppRepository
import app.repository.SyncRepository
import app.repository.intString
import com.google.firebase.messaging.FirebaseMessaging
import io.n2go.data.common.onFlowStarts
import io.n2go.app.features.home.HomeActivity
import kotlin.coroutines.suspendCoroutine
import org.koin.java.KoinJavaComponent

suspend fun pushTokenCoroutine(activity: HomeActivity) {
    val user = activity.sharedPreferences.user
    user?.let {
        val vm = activity.vm
        val userId = user.userId
        // The coroutine stays suspended until `TaskCompleteListener` resumes this continuation
        // with the token.
        val token = suspendCoroutine<String> { continuation ->
            val firebaseApp = FirebaseMessaging.getInstance()
            firebaseApp.token.addOnCompleteListener(TaskCompleteListener(0, coroutines.ContinuationDelegate(continuation)))
        }
        // The upload starts in the view model's UI scope, and the use-case result is discarded.
        vm.launchOnUI {
            // Sends the token for this user (users/{userId}/tokens); the answer is not read.
            val repository = KoinJavaComponent.get(AppRepository::class.java) as SyncRepository
            vm.executeUseCase(onFlowStarts(FlowWrapper { intString(repository, userId, token) }), false)
        }
    }
}
