package settings

import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository
import io.n2go.app.base.BaseViewModel

/**
 * The settings screen's view model: ExecuteUseCaseWithIdCoroutine posts the account deletion
 * result to [liveData], ExecuteUseCaseCoroutine the logout result to [dataLiveData];
 * SettingsFragment observes them as [deleteAccountResult] and [logoutResult] (one object under
 * both names).
 */
class SettingsViewModel(val repository: AppRepository) : BaseViewModel() {

    @JvmField
    val liveData = MutableLiveData<Any?>()

    @JvmField
    val deleteAccountResult = liveData

    @JvmField
    val dataLiveData = MutableLiveData<Any?>()

    @JvmField
    val logoutResult = dataLiveData
}
