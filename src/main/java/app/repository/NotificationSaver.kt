/*
 * Converts a notification model to a ServiceConfig record and writes it through the Realm with a
 * CheckedChangeListener. A null Realm skips the write, and errors are printed, not rethrown.
 */
package app.repository

import messaging.CheckedChangeListener
import app.storage.ServiceConfig
import io.n2go.domain.models.N2GoNotificationModel

class NotificationSaver(
    private val repository: SyncRepository,
    private val model: N2GoNotificationModel
) {
    suspend fun save() {
        val record = model.toNotificationEntity()
        saveToRealm(record)
    }

    private suspend fun saveToRealm(record: ServiceConfig) {
        try {
            repository.realmProvider.getRealm()?.h0(CheckedChangeListener(3, record))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
