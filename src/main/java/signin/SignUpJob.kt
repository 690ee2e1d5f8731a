package signin

import app.signin.SignInViewModel
import app.signin.signupCoroutine
import io.n2go.domain.requests.SignupRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job SignInActivity hands to launchOnUI once Google sign-in gave an ID token: it signs up
 * with [request] through the view model. The continuation argument of the Java call is unused.
 */
class SignUpJob(
    private val vm: SignInViewModel,
    private val request: SignupRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.signupCoroutine(request)
    }
}
