package app.contacts

import app.callbacks2.FlowWrapper
import app.repository.IntKeyCollector
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts

/**
 * Deletes the app contact [contactId] on the server and posts the result to [mutableSuccess] on the
 * UI thread; DisplayContactActivity observes it to close the screen once the contact is gone.
 */
fun ContactsViewModel.deleteContact(contactId: Int) {
    launchOnUI {
        val flow = FlowWrapper(IntKeyCollector(appRepository as SyncRepository, contactId)).onFlowStarts()
        mutableSuccess.postValue(executeUseCase(flow))
    }
}
