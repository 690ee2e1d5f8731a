/*
 * Displays the user's notifications. initViews wires the toolbar back icon to the kind-1 handler
 * and starts LoadNotificationsCoroutine when a stored user exists. On API 33 and later it requests
 * POST_NOTIFICATIONS if missing, passing the kind-0 handler that shows the permission-denied
 * alert. initObservers forwards each value of the view model's data to an ActionCallback. The view
 * model is resolved lazily through the kind-2 handler and shared by vm, initViews and
 * initObservers.
 */
package app.notification

import android.Manifest
import android.os.Build
import androidx.lifecycle.Observer
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.databinding.FragmentNotificationsBinding
import io.n2go.domain.models.N2GoNotificationModel
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.helpers.PermissionHelper
import app.callbacks2.ActionCallback
import app.contacts.CallLogNotificationAdapter
import app.resources2.LayoutRes

internal class NotificationsFragment :
    BaseFragment<BaseViewModel>(LayoutRes.fragment_notifications),
    NotificationActions {

    override val binding: FragmentNotificationsBinding by viewBinding(NotificationsBindingFactory)
    lateinit var adapter: CallLogNotificationAdapter
    var notifications = arrayListOf<N2GoNotificationModel>()

    /**
     * Kind 2 reaches the handler's else branch, so the first access resolves the
     * NotificationViewModel and the lazy caches it for later reads.
     */
    private val viewModel = lazy(FragmentActionHandler(this, 2))

    override val vm: BaseViewModel
        get() = viewModel.value as NotificationViewModel

    // Empty state: hides the list and the loader, shows the no-notifications text
    fun setUpViews() {
        binding.rvNotifications.setGone()
        binding.customLoadingMessage.setGone()
        binding.tvNoNotifications.setVisibleOnMainThread()
    }

    override fun initViews() {

        binding.toolbarNotifications.setLeftIconClickListener(
            FragmentActionHandler(this, 1),
        )
        // Without a stored user nothing is loaded, and the view model's data receives no value
        // from this method.
        val user = sharedPreferences.getUser()
        if (user != null) {
            val notificationViewModel = viewModel.value as NotificationViewModel
            val userId = user.userId
            notificationViewModel.launchOnUI(LoadNotificationsCoroutine(notificationViewModel, userId))
        }
        // The notification runtime permission exists only from API 33, so older versions skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionHelper.hasNotificationPermission(requireActivity()).not()) {
                PermissionHelper.requestPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS,
                    LazyConfigProvider.PROVIDER_0,
                    FragmentActionHandler(this, 0),
                )
            }
        }
    }

    /**
     * Each value of data goes to ActionCallback with code 22 and this fragment, observed with the
     * fragment as owner.
     */
    override fun initObservers() {
        (viewModel.value as NotificationViewModel).data.observe(this, Observer<Any?>(ActionCallback(22, this)::invoke))
    }

    companion object
}
