/*
 * Holds a notification payload whose fields may all be null and maps it to an
 * N2GoNotificationModel. The model is built with its no-argument constructor and then filled one
 * property at a time. Every text field falls back to an empty string and timestamp falls back to
 * 0, so each property set here gets a non-null value.
 */
package io.n2go.data.response

import io.n2go.domain.models.N2GoNotificationModel

data class N2GoNotificationResponse(
    val timestamp: Long?,
    val type: String?,
    val userId: String?,
    val phoneNumber: String?,
    val textMessage: String?,
    val days: String?,
    val countryCode: String?,
    val from: String?,
    val to: String?,
    val coins: String?,
    val title: String?,
    val description: String?,
    var reward: String?
) {
    fun mapToDomainModel(): N2GoNotificationModel {
        // The this@N2GoNotificationResponse label is needed because the model has properties with
        // the same names. Inside apply, an unlabeled name would refer to the model's own property
        // instead of this response's value.
        return N2GoNotificationModel().apply {
            this.timestamp = this@N2GoNotificationResponse.timestamp ?: 0
            this.type = this@N2GoNotificationResponse.type ?: ""
            this.userId = this@N2GoNotificationResponse.userId ?: ""
            this.phoneNumber = this@N2GoNotificationResponse.phoneNumber ?: ""
            this.textMessage = this@N2GoNotificationResponse.textMessage ?: ""
            this.days = this@N2GoNotificationResponse.days ?: ""
            this.countryCode = this@N2GoNotificationResponse.countryCode ?: ""
            this.from = this@N2GoNotificationResponse.from ?: ""
            this.to = this@N2GoNotificationResponse.to ?: ""
            this.coins = this@N2GoNotificationResponse.coins ?: ""
            this.title = this@N2GoNotificationResponse.title ?: ""
            this.description = this@N2GoNotificationResponse.description ?: ""
            this.reward = this@N2GoNotificationResponse.reward ?: ""
        }
    }
}
