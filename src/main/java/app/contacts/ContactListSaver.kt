/*
 * Stores list results into the fragment's sharedPreferences and marks the matching cache flag,
 * with caseId choosing contacts, calls or recordings. A null result leaves both the storage and
 * the flag unchanged.
 */
package app.contacts

import app.conversations.ResultWithError
import app.sync.ContactSyncFlags
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.RecordingsRecentsModel

class ContactListSaver(
    private val fragment: PhoneContactsFragment2,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        onListLoaded(o as ResultWithError<*>)
    }

    fun onListLoaded(result: ResultWithError<*>) {
        val s = fragment
        when (caseId) {
            0 -> {
                (result.result as List<ContactModel>?)?.let { list ->
                    s.sharedPreferences.setListContacts(list)
                    ContactSyncFlags.contactsCached = true
                }
            }
            1 -> {
                (result.result as List<CallRecentsModel>?)?.let { list ->
                    ContactSyncFlags.contactCallsCached = true
                    s.sharedPreferences.currentSelectedNumber?.let { s.sharedPreferences.setListCalls(it.phoneNumber, list) }
                }
            }
            else -> {
                (result.result as List<RecordingsRecentsModel>?)?.let { list ->
                    ContactSyncFlags.contactCallAudioCached = true
                    // Recordings are keyed by "Recordings_" plus the phone number, which separates
                    // them from the call list stored under the bare number.
                    s.sharedPreferences.currentSelectedNumber?.let { s.sharedPreferences.setListCallAudios("Recordings_" + it.phoneNumber, list) }
                }
            }
        }
    }
}
