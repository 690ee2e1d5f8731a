/*
 * Serves as a no-argument callback for NotificationsFragment, where the kind picks the action.
 * Kind 0 shows the permission-denied alert and kind 1 goes back. Any other kind resolves and
 * returns the fragment's NotificationViewModel.
 */
package app.notification

import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider
import app.resources2.StringIds

internal class FragmentActionHandler(private val fragment: NotificationsFragment, val kind: Int) :
    () -> Any {

    /**
     * Branches 0 and 1 return Unit explicitly so that every branch fits the Any result type.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
            Unit
        }
        1 -> {
            fragment.backPressed()
            Unit
        }
        else -> lazy(LazyThreadSafetyMode.NONE, (FragmentViewModelProvider(fragment, (FragmentScopeProvider(fragment, 14)), 14))).value as NotificationViewModel
    }
}
