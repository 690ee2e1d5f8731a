/*
 * Bundles several RecentsListFragment actions into one function object, chosen by type. Types 0, 3
 * and 4 run side effects and return Unit, and types 1 and 2 return the currently selected number
 * from preferences. Any other type resolves a ChatViewModel for the fragment.
 */
package app.recents

import android.Manifest
import android.os.Build
import app.helpers.PermissionUtils
import app.resources2.StringIds
import io.n2go.domain.models.NumbersModel
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

class RecentsFragmentAction(val receiver: RecentsListFragment, val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> performAction()
            1 -> getSelectedNumber()
            2 -> getSelectedNumber()
            3 -> performAction()
            4 -> performAction()
            else -> {
                val ownerProducer = FragmentScopeProvider(receiver, 13)
                // A new lazy is created and read at once, so nothing is cached between calls.
                lazy(
                    LazyThreadSafetyMode.NONE,
                    FragmentViewModelProvider(receiver, ownerProducer, 13)
                ).value as ChatViewModel
            }
        }
    }


    /**
     * Types other than 0 and 3 only call checkInternetAvailability, and its result is dropped
     * because this method returns Unit.
     */
    private fun performAction() {
        when (type) {
            0 -> receiver.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
            3 -> receiver.run {
                PermissionUtils.requestPermission(
                    requireActivity(),
                    when {
                        // Type 3 asks for the same storage permission that MultiClickListener
                        // checks. The type 0 action passed along shows the permission-denied alert
                        // when it is invoked.
                        Build.VERSION.SDK_INT >= 30 -> Manifest.permission.READ_EXTERNAL_STORAGE
                        else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    {},
                    RecentsFragmentAction(this, 0)
                )
            }
            else -> receiver.checkInternetAvailability()
        }
    }

    private fun getSelectedNumber(): NumbersModel? {
        return receiver.sharedPreferences.currentSelectedNumber
    }
}
