/*
 * Gives any object a logger keyed by its runtime class.
 */
package com.twilio.conversations.util

internal fun Any.getLogger(): Logger = Logger.getLogger(this::class)
