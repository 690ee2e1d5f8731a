/*
 * Wraps an N2GoNotificationModel in a mutable custom field, defaulting to a new one.
 */
package io.n2go.domain.models

data class CustomN2GoNotificationModel(
    var custom: N2GoNotificationModel = N2GoNotificationModel()
)
