/*
 * Base for screens that pair a view binding with a BaseViewModel. onCreate sets the binding root
 * as content, ties the view model's loading flag to a LoadingDialog, calls the subclass hooks,
 * then starts tracking connectivity. Connectivity is seeded from the active network and then kept
 * current by a default-network callback, which onDestroy unregisters. showAlertDialog maps known
 * error string ids to follow-up actions: auth errors log the user out, and other errors show an
 * alert dialog or a Snackbar.
 */
package io.n2go.app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.helpers.MessageDialogFragment
import app.helpers.runSafely
import app.helpers.setStatusBarColor
import app.resources2.ColorRes
import app.resources2.StringIds
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.material.snackbar.Snackbar
import dialogs.LoadingDialog
import coroutine.internal.d0_2
import io.n2go.app.common.AppRouter
import io.n2go.app.common.AppSharedPreferences
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import sync.ContactSyncFlags

abstract class BaseActivity<B : ViewBinding, ViewModel : BaseViewModel> : AppCompatActivity() {

    abstract val vm: ViewModel
    private var progress: LoadingDialog? = null
    /**
     * Held so onDestroy can unregister the same callback that observeNetworkState registered; it
     * stays null until registration runs.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    val appRouter by lazy { AppRouter(this) }
    /**
     * Without the JvmName, this property's getter would also be named getSharedPreferences and
     * clash on the JVM with the function declared below.
     */
    @get:JvmName("appSharedPreferences")
    val sharedPreferences by lazy { AppSharedPreferences(this) }

    fun getSharedPreferences() = sharedPreferences

    /**
     * Starts as true, so checks made before the first connectivity update do not raise a network
     * error.
     */
    private var isInternetAvailable: Boolean = true

    /**
     * The screen's view binding, e.g.
     * override val binding: ActivityTestBinding by lazy { ActivityTestBinding.inflate(layoutInflater) }
     */
    abstract val binding: B

    /**
     * Called from onCreate after the content view and loading dialog exist and before
     * initObservers.
     */
    abstract fun initViews()

    fun backPressed() {
        onBackPressed()
    }

    open fun initObservers() {}

    /**
     * The call listener is removed with the stored user's id before the preferences are logged
     * out; if no user is stored, that step is skipped.
     */
    private fun deleteLocalData() {
        sharedPreferences.user?.let {
            vm.removeListenerForCalls(it.userId)
        }
        vm.deleteRealmLocalData()
        sharedPreferences.logout()

        // Resets the contact sync flags; flagG is the only one set to true.
        ContactSyncFlags.flagA = false
        ContactSyncFlags.flagB = false
        ContactSyncFlags.flagC = false
        ContactSyncFlags.flagD = false
        ContactSyncFlags.flagE = false
        ContactSyncFlags.flagF = false
        ContactSyncFlags.flagG = true
        ContactSyncFlags.flagH = false
        ContactSyncFlags.flagI = false
        ContactSyncFlags.flagJ = false

    }

    private fun observeNetworkState() {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?

        val networkActive =
            connectivityManager?.run {
                getNetworkCapabilities(activeNetwork)?.let {
                    it.hasTransport(TRANSPORT_WIFI) ||
                            it.hasTransport(TRANSPORT_CELLULAR) ||
                            it.hasTransport(TRANSPORT_ETHERNET)
                } ?: false
            } ?: false
        val connectivityLiveData = MutableLiveData(networkActive)

        // Keeps the connectivity state up to date while the activity is alive
        runSafely {
            // Network callbacks arrive off the main thread, so the LiveData is updated with
            // postValue.
            getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        connectivityLiveData.postValue(true)
                    }

                    override fun onLost(network: Network) {
                        connectivityLiveData.postValue(false)
                    }
                }.also { networkCallback = it })
        }

        // With the activity as owner, isInternetAvailable only changes while the activity is at
        // least started, and the observer is removed on destroy.
        connectivityLiveData.observe(this) {
            isInternetAvailable = it
        }
    }

    private fun initLoading() {
        progress = LoadingDialog(this)
    }

    /**
     * Registered before initLoading creates the dialog; toggleLoading ignores values while
     * progress is still null.
     */
    private fun initLoadingToggle() {
        vm.toggleLoading.observe(this) {
            toggleLoading(it)
        }
    }

    /**
     * It always dismisses first, so a repeated true does not stack shows, and it shows again only
     * for true; nothing happens once the activity is destroyed.
     */
    private fun toggleLoading(isVisible: Boolean) {
        if (!this.isDestroyed && progress != null) {
            progress?.dismiss()
            if (isVisible)
                progress?.show()
        }

    }

    /**
     * When showAlert is true, shows a non-cancellable MessageDialogFragment with action as its
     * first callback; when false, shows a short Snackbar and never runs action.
     */
    private fun displayDialog(messageToDisplay: Int, action: () -> Unit, showAlert: Boolean = false) {
        runSafely {
            if (showAlert) {
                val message = getString(messageToDisplay)
                MessageDialogFragment.createDialog(
                    message,
                    mCancellable = false,
                    {
                        action()
                    },
                    {}, true
                ).show(supportFragmentManager, "CustomAlertDialogTag")
            } else {
                // The Snackbar anchors to the content view; if that view is not found, nothing is
                // shown.
                val contentView = window.decorView.findViewById<View>(android.R.id.content)
                contentView?.let {
                    runSafely {
                        Snackbar.make(it, messageToDisplay, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * The binding root must be set as content before initViews and initObservers so subclasses
     * work on attached views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor(this, ColorRes.colorWhite)
        initLoadingToggle()
        initLoading()
        initViews()
        initObservers()
        observeNetworkState()
    }

    /**
     * Dismisses the dialog so its window does not outlive the activity, and unregisters the
     * callback so the system stops calling into this activity.
     */
    override fun onDestroy() {
        progress?.dismiss()
        networkCallback?.let { callback ->
            runSafely {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback)
            }
        }
        networkCallback = null
        super.onDestroy()
    }

    fun isInternetConnected() = isInternetAvailable

    /**
     * Returns the last known state; when offline it also shows the network error, which has no
     * case in showAlertDialog and so appears as a Snackbar.
     */
    fun checkInternetAvailability(): Boolean {
        if (!isInternetAvailable) {
            showAlertDialog(StringIds.io_n2go_app_error_network)
        }
        return isInternetAvailable
    }

    /**
     * Known ids get an action and an alert dialog; any other id keeps the no-op action and shows
     * as a Snackbar. Example: coin_balance_empty shows an alert whose callback opens HomeActivity
     * with HomeExtra set to CoinExtra.
     */
    fun showAlertDialog(messageId: Int) {

        var showLogError = false

        var action: () -> Unit = {}

        when (messageId) {
            // These errors route to the logout screen and wipe local data at once; the check at
            // the end then skips the dialog.
            StringIds.io_n2go_app_error_401, StringIds.io_n2go_app_error_user_account_blocked -> {
                appRouter.logoutNextScreen(sharedPreferences)
                deleteLocalData()
                showLogError = true
            }

            StringIds.io_n2go_app_error_max_attempts_reached -> {
                action = {
                    onBackPressed()
                }
                showLogError = true
            }

            StringIds.io_n2go_app_error_coin_balance_empty -> {
                action = {
                    appRouter.goToActivityWithExtras(HomeActivity::class.java, "HomeExtra" to "CoinExtra")
                }
                showLogError = true
            }

            StringIds.io_n2go_app_error_no_valid_subscription -> {
                action = {
                    appRouter.goToActivityWithExtras(SubscriptionActivity::class.java, "SubExtra" to true)
                }
                showLogError = true
            }

            StringIds.io_n2go_app_error_updateRequired -> {
                action = {
                    d0_2.f0(this)
                }
                showLogError = true
            }

            StringIds.io_n2go_app_error_checkPlayStoreAccount -> {
                // Shows the Play Services dialog only when the availability code is one the user
                // can resolve.
                action = {
                    runSafely {
                        val code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
                        if (GooglePlayServicesUtil.isUserRecoverableError(code)) {
                            GooglePlayServicesUtil.getErrorDialog(code, this, 1002)?.show()
                        }
                    }
                }
                showLogError = true
            }
        }
        // Logout errors navigate away instead of showing a dialog
        if (messageId != StringIds.io_n2go_app_error_401 && messageId != StringIds.io_n2go_app_error_user_account_blocked) {
            displayDialog(messageId, action, showLogError)
        }
    }
}
