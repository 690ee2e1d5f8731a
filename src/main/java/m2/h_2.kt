package m2

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * The network callback the code registers under this name (TaskDispatcher action 3, case 2, the
 * only case the code passes): posts true to [state] when a network becomes available and false
 * when it is lost. Callbacks arrive off the main thread, so the value is posted rather than set.
 */
class h_2(case: Int, private val state: MutableLiveData<*>) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableLiveData<Boolean>).postValue(true)
    }

    override fun onLost(network: Network) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableLiveData<Boolean>).postValue(false)
    }
}
