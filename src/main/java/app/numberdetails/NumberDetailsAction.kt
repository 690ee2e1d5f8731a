/*
 * Dispatches the number-details screen's actions by kind, working on fragment state and shared
 * helpers. Kind 0 shows a delete confirmation whose confirm action is kind 5. Kind 5 removes the
 * number from the stored list of numbers and launches a release request on the view model. Kinds 2
 * to 4 save the voicemail message, validate and save the forwarding number, or clear it, and kind
 * 1 navigates back. Any other kind resolves a view model through a lazy provider and returns it,
 * while every other branch returns Unit.
 */
package app.numberdetails

import app.helpers.MessageDialogFragment
import app.callbacks2.FlowWrapper
import app.helpers.filterDialChars
import app.helpers.hideKeyboard
import coroutine.internal.d0_2
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.ReleaseNumberRequest
import app.repository.ReleaseNumberFlow
import app.resources2.StringIds
import sync.ContactSyncFlags
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

internal class NumberDetailsAction(
    private val fragment: NumberDetailsFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            // The message's placeholder is filled with the phone label. Passing
            // NumberDetailsAction(fragment, 5) as the confirm callback means the release runs only
            // after the user confirms.
            MessageDialogFragment.createDialog(fragment.getString(StringIds.io_n2go_app_details_numbers_alert_delete_number_message).format(fragment.getPhoneLabel()),
                true, NumberDetailsAction(fragment, 5), {}, true).show(fragment.requireActivity().supportFragmentManager, "CustomAlertDialogTag")
            return Unit
        }
            1 -> {
            fragment.backPressed()
            return Unit
        }
            2 -> {
            fragment.binding.etVoicemailInput.getText().let {
                fragment.updateNumberStatusRequest.voicemailMessage = it
                // The message is stored locally before the server update is requested, so the
                // local copy already holds the new message.
                fragment.persistNumberLocally()
                fragment.vm.updateNumberStatus(fragment.updateNumberStatusRequest)
                fragment.showAlertDialog(StringIds.io_n2go_app_details_numbers_voicemails_message_saved)
                hideKeyboard(fragment.requireActivity())
            }
            return Unit
        }
            3 -> {
            // Until a forwarding country is known the number can't be checked.
            if (!fragment.hasForwardingCountry()) {
                fragment.showAlertDialog(StringIds.io_n2go_app_error_invalid_phone)
                hideKeyboard(fragment.requireActivity())
                return Unit
            }
            // Validation uses the dialing code followed by the typed text after filterDialChars,
            // but on success only the raw typed text is saved.
            val input = fragment.countryModelCallForwarding.dialingCode + filterDialChars(fragment.binding.etNumberCallForward.getText())

            if(!d0_2.a0(fragment.requireContext(), input, fragment.countryModelCallForwarding.countryCode)) {
                fragment.showAlertDialog(StringIds.io_n2go_app_error_invalid_phone)
            } else {
                fragment.onCallForwardingNumberSaved(fragment.binding.etNumberCallForward.getText())
            }

            hideKeyboard(fragment.requireActivity())
            return Unit
        }
            4 -> {
            fragment.binding.etNumberCallForward.setText("")
            fragment.onCallForwardingNumberSaved("")
            hideKeyboard(fragment.requireActivity())
            return Unit
        }
            5 -> {
            fragment.sharedPreferences.listMyNumbers?.let {
                // lastOrNull finds only the final matching entry, so any earlier duplicates of the
                // same number stay in the list.
                val foundEntry = it.lastOrNull { entry ->
                    entry.phoneNumber == fragment.numberModel.phoneNumber
                }

                val updatedNumbers = it.toMutableList()
                if (foundEntry != null) {
                    updatedNumbers.remove(foundEntry)
                }

                fragment.sharedPreferences.listMyNumbers = updatedNumbers
            }
            val vm = fragment.vm
            val request = ReleaseNumberRequest(fragment.numberModel.phoneNumber)
            // Marks numbers as not synced before the release request is launched.
            ContactSyncFlags.numbersSynced = false
            vm.launchOnUI {
                vm.releaseNumberLiveData.postValue(
                    vm.executeUseCase(FlowWrapper(ReleaseNumberFlow(vm.repository, request)).onFlowStarts()))
            }
            return Unit
        }
            else -> {
            // Builds the view model lazily and resolves it right away
            val ownerProducer = FragmentScopeProvider(fragment, 16)
            return lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, ownerProducer, 16)).value
        }
        }
    }

}
