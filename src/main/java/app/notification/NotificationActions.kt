package app.notification

/**
 * Marks the screen whose notification rows act through NotificationItemClick (the adapter's
 * payload is that screen).
 */
interface NotificationActions
