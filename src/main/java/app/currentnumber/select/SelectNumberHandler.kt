/*
 * Serves both callbacks of the number list screen from one class. With index 0 it takes the loaded
 * ResultWithError, filters the numbers by the activity's lazy flags and installs a NumbersAdapter.
 * That adapter's click handler is a new instance with index 1, which stores the picked number,
 * resets the sync flags and leaves the screen.
 */
package app.currentnumber.select

import app.conversations.ResultWithError
import app.helpers.ContactNumberRequest
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.repository.ContactSyncFlags
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.domain.models.NumbersModel
import kotlin.jvm.internal.Lambda

// index 0 shows the loaded numbers, any other index handles a picked number.
class SelectNumberHandler(
    val activity: SelectCurrentNumberActivity,
    val index: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (index) {
        0 -> {
            val result = value as ResultWithError<List<NumbersModel>?>
            val numbers = result.result
            // A null result skips the list entirely, but any error is still shown below.
            if (numbers != null) {
                if (numbers.isEmpty()) {
                    activity.binding.recyclerviewMyNumbers.setGone()
                    activity.binding.tvNoPhoneNumber.setVisibleOnMainThread()
                } else {
                    val filtered = ArrayList<NumbersModel>()
                    // Flags are checked in order, and only the first true one applies. The SMS and
                    // voice branches keep active, inactive or renew-pending numbers that have that
                    // capability. The lazyHelper branch keeps only active numbers with voice. With
                    // no flag set, all three statuses are kept.
                    if (activity.lazyProvider.value as Boolean) {
                        for (model in numbers) {
                            if (model.isNumberActive() || model.isNumberInactive() || model.isNumberRenewPending()) {
                                if (model.hasSms()) filtered.add(model)
                            }
                        }
                    } else if (activity.lazyChild.value as Boolean) {
                        for (model in numbers) {
                            if (model.isNumberActive() || model.isNumberInactive() || model.isNumberRenewPending()) {
                                if (model.hasVoice()) filtered.add(model)
                            }
                        }
                    } else if (activity.lazyHelper.value as Boolean) {
                        for (model in numbers) {
                            if (model.isNumberActive() && model.hasVoice()) filtered.add(model)
                        }
                    } else {
                        for (model in numbers) {
                            if (model.isNumberActive() || model.isNumberInactive() || model.isNumberRenewPending()) {
                                filtered.add(model)
                            }
                        }
                    }

                    activity.binding.recyclerviewMyNumbers.adapter = NumbersAdapter(
                        filtered,
                        SelectNumberHandler(activity, 1),
                        run {
                            // The preselected position is the last index whose phoneNumber matches
                            // the stored current number. It is -1 when nothing matches or nothing
                            // is stored; for example, matches at positions 1 and 3 give 3.
                            val current = activity.sharedPreferences.currentSelectedNumber
                            var selectedIndex = -1
                            if (current != null) {
                                filtered.forEachIndexed { i, model ->
                                    if (model.phoneNumber == current.phoneNumber) {
                                        selectedIndex = i
                                    }
                                }
                            }
                            selectedIndex
                        }
                    )
                }
            }
            // This runs whether or not numbers were present, so an error can show alongside a
            // list.
            result.error?.let { activity.showAlertDialog(it) }
            Unit
        }
        else -> {
            // The check uses != (equals). Picking the current number again skips the resubscribe
            // and the sync flag reset, but the number is still stored, the event fires and the
            // screen closes.
            if (activity.sharedPreferences.currentSelectedNumber != (value as NumbersModel)) {
                if (activity.isInternetConnected()) {
                    // A subscription starts only when a previous number is stored and the device
                    // is online.
                    activity.sharedPreferences.currentSelectedNumber?.let {
                        com.bumptech.glide.d_2.s(activity).b(
                            ConversationSubscribeCoroutine(activity, value)
                        )
                    }
                }

                ContactSyncFlags.contactsSynced = false
                ContactSyncFlags.messagesSynced = false
                ContactSyncFlags.callsSynced = false
            }

            activity.sharedPreferences.currentSelectedNumber = value
            SelectCurrentNumberActivity.selectedNumberEvent.value = ContactNumberRequest(value)
            activity.backPressed()
        }
    }
}
