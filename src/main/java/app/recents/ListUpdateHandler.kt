/*
 * Routes the outcome of asynchronous recents loads into RecentsListFragment, choosing the action
 * from the index fixed at construction. invoke is the single entry point. Index 1 expects a
 * Boolean and can only call fragment.initViews, while every other index expects a ResultWithError
 * whose result and error handleResult casts per branch. A successful list load sets the matching
 * ContactSyncFlags flag to true and hands the list to a fragment.sharedPreferences setter. Unit
 * results for indices 5 to 7 instead clear a flag and ask fragment.vm to reload, and error values
 * reach showAlertDialog only for indices 2 to 7.
 */
package app.recents

import app.conversations.ResultWithError
import app.solver.ContactSyncFlags
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.RecordingsRecentsModel
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 given to Lambda matches the single Any? parameter of invoke; each instance stays
 * bound to one fragment and one index for its whole life.
 */
class ListUpdateHandler(
    val fragment: RecentsListFragment,
    val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * A null result or error skips its block silently. A non-null result of the wrong type fails
     * with ClassCastException at its cast, and error must be either null or an Int.
     */
    fun handleResult(resultWithError: ResultWithError<*>) {

        val result: Any? = resultWithError.result
        val error: Any? = resultWithError.error
        // Index 1 never reaches this point because invoke handles it, so the else branch covers
        // every index other than 0 and 2 to 9.
        when (index) {
            0 -> {
                (result as List<RecordingsRecentsModel>?)?.let {
                    // Voicemail lists are stored under "Voicemails_" plus the phone number, while
                    // the else branch uses "Recordings_". For phone number 123 the keys are
                    // Voicemails_123 and Recordings_123, so the two lists never overwrite each
                    // other.
                    ContactSyncFlags.voicemailsLoaded = true
                    fragment.sharedPreferences.setListCallAudios(
                        "Voicemails_" + fragment.phoneNumber,
                        it
                    )
                }
            }
            2 -> {
                (result as List<CallRecentsModel>?)?.let {
                    ContactSyncFlags.callsLoaded = true
                    fragment.sharedPreferences.setListCalls(
                        fragment.phoneNumber,
                        it
                    )
                    // With the ALL filter the whole list goes to the call log adapter; any other
                    // filter passes the same list to showMissedCalls instead.
                    if (fragment.filterType == RecentsFilter.ALL) {
                        fragment.setupCallLogsAdapter(
                            it
                        )
                    } else {
                        fragment.showMissedCalls(
                            it
                        )
                    }
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            // Index 3 only refreshes the adapter and leaves the flags and sharedPreferences
            // untouched, unlike indices 2 and 9.
            3 -> {
                (result as List<CallRecentsModel>?)?.let {
                    fragment.setupCallLogsAdapter(
                        it
                    )
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            4 -> {
                (result as List<RecordingsRecentsModel>?)?.let {
                    fragment.cacheRecordings(
                        it
                    )
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            5 -> {
                // A non-null Unit result marks success. The calls flag is reset to false and then
                // getCallLogs is requested with true. When phoneNumber is empty the request is
                // skipped and the flag stays false.
                if ((result as Unit?) != null) {
                    ContactSyncFlags.callsLoaded = false
                    if (fragment.phoneNumber.length > 0) {
                        val vm = fragment.vm
                        vm.getCallLogs(fragment.phoneNumber, true)
                    }
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            6 -> {
                // Same pattern as index 5, for recordings through getRecordings.
                if ((result as Unit?) != null) {
                    ContactSyncFlags.recordingsLoaded = false
                    if (fragment.phoneNumber.length > 0) {
                        val vm = fragment.vm
                        vm.getRecordings(fragment.phoneNumber)
                    }
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            7 -> {
                // Same pattern as index 5, for voicemails through getVoicemails.
                if ((result as Unit?) != null) {
                    ContactSyncFlags.voicemailsLoaded = false
                    if (fragment.phoneNumber.length > 0) {
                        val vm = fragment.vm
                        vm.getVoicemails(fragment.phoneNumber)
                    }
                }
                (error as Int?)?.let {
                    fragment.showAlertDialog(
                        it
                    )
                }
            }
            8 -> {
                (result as List<ContactModel>?)?.let {
                    fragment.sharedPreferences.setListContacts(
                        it
                    )
                    ContactSyncFlags.contactsLoaded = true
                }
            }
            // Stores the calls like index 2 and sets the flag, but leaves the adapter and dialogs
            // alone.
            9 -> {
                (result as List<CallRecentsModel>?)?.let {
                    ContactSyncFlags.callsLoaded = true
                    fragment.sharedPreferences.setListCalls(
                        fragment.phoneNumber,
                        it
                    )
                }
            }
            else -> {
                (result as List<RecordingsRecentsModel>?)?.let {
                    ContactSyncFlags.recordingsLoaded = true
                    fragment.sharedPreferences.setListCallAudios(
                        "Recordings_" + fragment.phoneNumber,
                        it
                    )
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            // Here value must be a Boolean; false does nothing.
            1 -> if (value as Boolean) {
                fragment.initViews()
            }
            else -> handleResult(value as ResultWithError<*>)
        }
    }
}
