package app.signin

import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel

/**
 * The sign-in screen's view model: signupCoroutine runs the repository's signup with the Google
 * account's request and posts the result with its error to [liveData], which SignInActivity
 * observes as [signInLiveData] (one object under both names).
 */
class SignInViewModel(val repository: AppRepository) : BaseViewModel() {

    @JvmField
    val liveData = MutableLiveData<Any?>()

    @JvmField
    val signInLiveData = liveData
}
