/*
 * Supplies a generic fragment base that ties a view model's loading flag to a loading dialog,
 * tracks connectivity, turns error string ids into dialogs or other UI messages, and clears
 * session state on logout. onViewCreated runs setup in a fixed order: status bar color, the
 * loading observer, creation of the loading dialog, then the subclass's initViews and
 * initObservers. onResume refreshes the cached network flag, which checkInternetAvailability,
 * isInternetConnected and updateTwilioConversationListener read. showAlertDialog sends account
 * errors to logout plus deleteLocalData, and gives other known errors a dialog with a matching OK
 * action.
 */
package io.n2go.app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.d_2
import com.revenuecat.purchases.Purchases
import com.twilio.conversations.ConversationsClient
import sync.ContactSyncFlags
import helpers.ConversationsSetup
import app.helpers.TaskDispatcher
import helpers.openPlayStoreCheckGoogleAccount
import app.helpers.runSafely
import app.helpers.setStatusBarColor
import coroutine.internal.d0_2
import io.n2go.app.common.AppRouter
import io.n2go.app.common.AppSharedPreferences
import io.n2go.app.common.FragmentViewBindingDelegate
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import dialogs.LoadingDialog
import app.contacts.ContactActionLambda
import app.messages.SwitchAction
import app.resources2.ColorRes
import app.resources2.StringIds

/**
 * Subclasses pass the layout id through to Fragment and supply vm and binding; the bound on V lets
 * the shared methods call BaseViewModel members on vm.
 */
abstract class BaseFragment<V : BaseViewModel>(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    abstract val vm: V
    abstract val binding: ViewBinding

    /**
     * Lazy, so requireActivity is only called on first use; touching this before the fragment is
     * attached throws.
     */
    val appRouter by lazy { AppRouter(requireActivity()) }
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with
     * getSharedPreferences below, which returns the same instance.
     */
    @get:JvmName("appSharedPreferences")
    val sharedPreferences by lazy { AppSharedPreferences(requireActivity()) }

    fun getSharedPreferences() = sharedPreferences

    /**
     * Created in onViewCreated and dismissed in onDestroyView; while null, toggleLoading does
     * nothing.
     */
    private var progress: LoadingDialog? = null
    /**
     * Starts true, so every connectivity check passes until the first onResume reads the real
     * state.
     */
    private var isInternetAvailable: Boolean = true
    /**
     * Kept across resumes so each fragment instance makes only one LiveData and one observer.
     */
    private var networkStateLiveData: MutableLiveData<Boolean>? = null

    abstract fun initViews()

    open fun initObservers() {}

    fun <T : ViewBinding> viewBinding(
        viewBindingFactory: (View) -> T
    ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)

    private fun initLoading() { progress = LoadingDialog(requireActivity()) }

    /**
     * Only the listed ids set showAlert; any other id, for example the network error from
     * checkInternetAvailability, reaches displayDialog with showAlert false and takes its
     * non-dialog branch.
     */
    fun showAlertDialog(msg: Int) {
        var showAlert = false
        var actionOk: () -> Unit = {}
        when (msg) {
            // Account errors log out through the router and wipe local data; the early return
            // below means no message is shown for them.
            StringIds.io_n2go_app_error_401, StringIds.io_n2go_app_error_user_account_blocked -> {
                appRouter.logoutNextScreen(sharedPreferences)
                deleteLocalData()
                showAlert = true
            }
            StringIds.io_n2go_app_error_max_attempts_reached -> {
                showAlert = true
                actionOk = { requireActivity().onBackPressed() }
            }
            StringIds.io_n2go_app_error_coin_balance_empty -> {
                showAlert = true
                actionOk = { appRouter.goToActivityWithExtras(HomeActivity::class.java, arrayOf("HomeExtra" to "CoinExtra")) }
            }
            StringIds.io_n2go_app_error_no_valid_subscription -> {
                showAlert = true
                actionOk = { appRouter.goToActivityWithExtras(SubscriptionActivity::class.java, arrayOf("SubExtra" to true)) }
            }
            StringIds.io_n2go_app_error_updateRequired -> {
                showAlert = true
                actionOk = { d0_2.f0(requireActivity()) }
            }
            StringIds.io_n2go_app_error_checkPlayStoreAccount -> {
                showAlert = true
                actionOk = { requireActivity().openPlayStoreCheckGoogleAccount() }
            }
            else -> {}
        }
        if (msg == StringIds.io_n2go_app_error_401 || msg == StringIds.io_n2go_app_error_user_account_blocked) return
        displayDialog(msg, actionOk, showAlert)
    }

    /**
     * Skipped when the view is gone or the fragment is detached, since getString and the activity
     * lookups need an attached fragment.
     */
    private fun displayDialog(msg: Int, actionOk: () -> Unit, showAlert: Boolean = false) {
        if(view == null || isDetached) return
        runSafely {
            if (showAlert) {
                // The OK callback wraps actionOk, and the second callback is empty.
                SwitchAction.createDialog(
                    getString(msg),
                    false,
                    {actionOk()},
                    {},
                    true)
                    .show(
                        requireActivity().supportFragmentManager,
                        "CustomAlertDialogTag"
                    )
            } else {
                // Non-alert messages go to the activity's root content view, which is passed with
                // the id and 2 to ContactActionLambda.
                activity?.findViewById<View>(
                    android.R.id.content
                )?.let {
                    ContactActionLambda(msg, 2, it)()
                }
            }
        }
    }

    /**
     * If no user is stored, the call-listener removal is skipped, but every other step still runs.
     */
    fun deleteLocalData() {
        Purchases.sharedInstance.logOut()
        sharedPreferences.user?.let {
            vm.removeListenerForCalls(it.userId)
        }
        vm.deleteRealmLocalData()
        sharedPreferences.logout()

        // Resets shared sync flags so the next session starts as a first load, with no listeners
        // or client marked as set up.
        ContactSyncFlags.contactsSynced = false
        ContactSyncFlags.callLogsSynced = false
        ContactSyncFlags.messagesSynced = false
        ContactSyncFlags.numbersSynced = false
        ContactSyncFlags.conversationsSynced = false
        ContactSyncFlags.contactSyncNumbers = false
        ContactSyncFlags.isFirstLoad = true
        ContactSyncFlags.callsListenerAdded = false
        ContactSyncFlags.messagesListenerAdded = false
        ContactSyncFlags.setupTwilio = false
    }

    private fun initLoadingToggle() {
        // Bound to viewLifecycleOwner, so the observer ends with each view and is added again with
        // the next one.
        vm.toggleLoading.observe(viewLifecycleOwner) {
            toggleLoading(it)
        }
    }

    /**
     * The null check covers calls made before initLoading has created the dialog.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if(view == null || isDetached) return
        progress?.let {
            if (isLoading) it.show() else it.dismiss()
        }
    }

    /**
     * Does nothing offline. With a selected number, it skips numbers without SMS and the number
     * already active; otherwise it shuts down the old client, sets one up for the new number,
     * registers it and subscribes the view model. With no selected number, it only shuts the
     * client down.
     */
    fun updateTwilioConversationListener() {
        if (!isInternetConnected()) return
        sharedPreferences.currentSelectedNumber?.let {
            d_2.s(this).b {
                if (!it.hasSms() || it.phoneNumber == SwitchAction.getInstance().activeNumber) return@b
                // Close the client of the previously selected number before switching
                if (SwitchAction.getInstance().activeNumber.isNotEmpty()) SwitchAction.getInstance().shutdownClient()
                SwitchAction.getInstance()
                    .setupClient(it)
                val mConversationsClient: ConversationsClient =
                    SwitchAction.getInstance().getConversationsClient()
                ConversationsSetup.register(mConversationsClient)
                vm.subscribeToConversationClient(it.phoneNumber)
            }
        } ?: d_2.s(this).b {
            SwitchAction.getInstance().shutdownClient()
        }
    }

    private fun observeNetworkState() {
        // Reads the active network once: Wi-Fi, cellular or Ethernet transport counts as
        // connected, while any other transport or no active network gives false.
        val activity = requireActivity()
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
        val hasConnection = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

        // Seeding with the current state sets isInternetAvailable before any change is reported.
        // The fragment is the owner, and only the first resume adds the LiveData and observer.
        networkStateLiveData?.let {
            it.value = hasConnection
            return
        }
        val networkState = MutableLiveData(hasConnection)
        networkStateLiveData = networkState
        runSafely(TaskDispatcher(activity, 3, networkState))
        // Observed with the fragment itself rather than the view lifecycle, because the LiveData
        // is kept for the fragment's whole life.
        networkState.observe(this) {
            isInternetAvailable = it
        }
    }

    /**
     * Returns the cached flag; when it is false it also shows the network error, which is not in
     * showAlertDialog's list and so goes to the non-dialog branch.
     */
    fun checkInternetAvailability(): Boolean {
        if (!isInternetAvailable) {
            showAlertDialog(StringIds.io_n2go_app_error_network)
            return isInternetAvailable
        }
        return isInternetAvailable
    }

    fun isInternetConnected(): Boolean {
        return isInternetAvailable
    }

    fun backPressed() {
        requireActivity().onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads connectivity on every resume so the flag reflects changes made while the
        // fragment was paused.
        observeNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(requireActivity(), ColorRes.colorWhite)
        initLoadingToggle()
        // Runs after initLoadingToggle, which is fine because the observer only receives values
        // once the view lifecycle starts.
        initLoading()
        initViews()
        initObservers()
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it.
        progress?.dismiss()
        super.onDestroyView()
    }

}
