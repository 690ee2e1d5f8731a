/*
 * Stands in for Twilio Conversations' error reasons (not served), with the one the SDK's HTTP
 * helpers name: a cancelled request.
 */
package com.twilio.conversations.util

enum class ErrorReason {
    Cancelled,
}
