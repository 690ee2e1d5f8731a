/*
 * Runs a fragment action chosen by kind: 0 starts a call, 1 shows the permission-denied alert, and
 * any other kind returns a KeypadViewModel obtained through FragmentViewModelProvider. Kinds 0 and
 * 1 return Unit.
 */
package app.keypad

import app.resources2.StringIds
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider
import kotlin.LazyThreadSafetyMode

class KeypadPermissionAction(val fragment: KeypadFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        fragment.startCall()
                    }
                    else -> {
                        fragment.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                    }
                }
            }
            1 -> {
                when (kind) {
                    0 -> {
                        fragment.startCall()
                    }
                    else -> {
                        fragment.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                    }
                }
            }
            else -> {
                val ownerSupplier = FragmentScopeProvider(fragment, 20)
                // The lazy is read at once and not stored, so each invoke creates and resolves a
                // fresh Lazy without cross-thread locking.
                return lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, ownerSupplier, 20)).value as KeypadViewModel
            }
        }
        return Unit
    }
}
