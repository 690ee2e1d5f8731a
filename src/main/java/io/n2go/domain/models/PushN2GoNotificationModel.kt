package io.n2go.domain.models

/**
 * Model that holds notification data
 */
data class PushN2GoNotificationModel(
    var push : CustomN2GoNotificationModel = CustomN2GoNotificationModel()
)
