/*
 * Maps a possibly null conversation id to a CreateConversationModel, with an empty string standing
 * in for a missing id.
 */
package io.n2go.data.response

import io.n2go.domain.models.CreateConversationModel

data class CreateConversationResponse(
    val conversationSid: String?
) {
    fun mapToDomainModel(): CreateConversationModel {
        return CreateConversationModel(
            conversationSid ?: ""
        )
    }
}
