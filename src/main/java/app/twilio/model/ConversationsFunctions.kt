package app.twilio.model

import app.storage.ConversationRecord
import app.storage.UserProfile
import com.twilio.conversations.Conversation
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import items.AttachedImageItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The members of ConversationsKt (Java statics, the suspending ones taking the continuation last)
 * as the top-level and extension functions that Kotlin callers use; each forwards to its static.
 */

/** (last message text, or its media type; whether it has media). */
suspend fun fetchLastMessage(conversation: Conversation): AttachedImageItem<String, Boolean> =
    suspendCoroutineUninterceptedOrReturn { ConversationsKt.fetchLastMessage(conversation, it) }

suspend fun fetchUnreadCount(conversation: Conversation): Long =
    suspendCoroutineUninterceptedOrReturn { ConversationsKt.fetchUnreadCount(conversation, it) }

fun isFullySynchronized(conversation: Conversation): Boolean = ConversationsKt.isFullySynchronized(conversation)

suspend fun Conversation.setFriendlyName(name: String): ConversationRecord =
    suspendCoroutineUninterceptedOrReturn { ConversationsKt.setFriendlyName(this, name, it) }

suspend fun setUniqueName(conversation: Conversation, name: String): ConversationModel =
    suspendCoroutineUninterceptedOrReturn { ConversationsKt.setUniqueName(conversation, name, it) }

fun Participant.toParticipantModel(): ParticipantModel = ConversationsKt.toParticipantModel(this)

fun Participant.toParticipantEntity(): app.storage.PostalAddress = ConversationsKt.toParticipantEntity(this)

fun Message.toMessageEntity(): UserProfile = ConversationsKt.toMessageEntity(this)

@Suppress("UNCHECKED_CAST")
fun List<UserProfile>.toMessageModels(): List<MessageModel> =
    ConversationsKt.toMessageModels(ArrayList(this)) as List<MessageModel>

@Suppress("UNCHECKED_CAST")
fun List<ConversationRecord>.toConversationModels(): List<ConversationModel> =
    ConversationsKt.toConversationModels(ArrayList(this)) as List<ConversationModel>
