/*
 * Sends a signup request through the repository and posts the executed result to the view model's
 * liveData.
 */
package app.signin

import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.SignupRequest

suspend fun SignInViewModel.signupCoroutine(request: SignupRequest) =
    liveData.postValue(
        executeUseCase(
            repository.signup(request)
                .onFlowStarts()
        )
    )
