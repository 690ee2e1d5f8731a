/*
 * Wraps an optional custom notification response and maps it into a PushN2GoNotificationModel
 * whose push is always assigned a value.
 */
package io.n2go.data.response

import io.n2go.domain.models.CustomN2GoNotificationModel
import io.n2go.domain.models.PushN2GoNotificationModel

data class PushN2GoNotificationResponse(
	val push: CustomN2GoNotificationResponse?
) {
	fun mapToDomainModel(): PushN2GoNotificationModel = PushN2GoNotificationModel().apply {
		// The this@ label reads the response's own push rather than the model's. If that push is
		// null, a default CustomN2GoNotificationModel is used instead.
		push = this@PushN2GoNotificationResponse.push?.mapToDomainModel() ?: CustomN2GoNotificationModel()
	}
}
