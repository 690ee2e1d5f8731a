package app.home.actions

import com.google.firebase.messaging.FirebaseMessaging
import io.n2go.app.features.home.HomeActivity
import kotlin.coroutines.suspendCoroutine

suspend fun pushTokenCoroutine(activity: HomeActivity) {
    val user = activity.user2
    // Without a user, no token is requested and nothing is sent.
    user?.let {
        val vm = activity.vm
        val userId = user.userId
        // Suspends until the Firebase token task completes and the listener resumes the
        // continuation.
        val token = suspendCoroutine<String> { continuation ->
            val firebaseApp = FirebaseMessaging.getInstance()
            firebaseApp.token.addOnCompleteListener(TaskCompleteListener(0, coroutines.ContinuationDelegate(continuation)))
        }
        vm.launchOnUI(PurchaseViewModel(vm, userId, token, null))
    }
}
