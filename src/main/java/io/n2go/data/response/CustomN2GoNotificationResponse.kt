/*
 * Maps a nested notification into a new CustomN2GoNotificationModel, and sets custom to a
 * no-argument N2GoNotificationModel when the inner notification is null.
 */
package io.n2go.data.response

import io.n2go.domain.models.CustomN2GoNotificationModel
import io.n2go.domain.models.N2GoNotificationModel

data class CustomN2GoNotificationResponse(
    val custom: N2GoNotificationResponse?
) {
    fun mapToDomainModel(): CustomN2GoNotificationModel {
        return CustomN2GoNotificationModel().apply {
            this.custom = this@CustomN2GoNotificationResponse.custom?.mapToDomainModel() ?: N2GoNotificationModel()
        }
    }
}
