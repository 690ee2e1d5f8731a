/*
 * Carries one conversation SID, which defaults to an empty string.
 */
package io.n2go.domain.models

data class CreateConversationModel(val conversationSid: String = "")
