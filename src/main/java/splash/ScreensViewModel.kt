package splash

import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel

/**
 * The launch screens' view model (SplashActivity, PinCodeVerificationActivity). The splash asks
 * it, when online, to run the backend's health check (PinFlowLiveDataJob); the result with
 * its error is posted to [stateLiveData], which the splash observes to show an error dialog.
 */
class ScreensViewModel(val repository: AppRepository) : BaseViewModel() {

    @JvmField
    val stateLiveData = MutableLiveData<Any?>()
}
