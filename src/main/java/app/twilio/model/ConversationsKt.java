/*
 * Bridges the callback-based Twilio Conversations SDK to suspend calls, and maps SDK objects and
 * storage records into the app's model and entity types. Each fetch function wraps one SDK request
 * in a CancellableContinuationImpl and passes it to a ResultCallback whose kind decides how the
 * reply is converted. It returns either the result or COROUTINE_SUSPENDED until the callback
 * resumes it. The two setters instead launch a block on the shared IO scope, and that block holds
 * the continuation. The to* functions are plain conversions: Message to MessageModel or
 * UserProfile, Participant to ParticipantModel or PostalAddress, and lists of stored records back
 * to models.
 */
package app.twilio.model;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

import analytics.Analytics;
import app.storage.ConversationRecord;
import app.storage.PostalAddress;
import app.storage.UserProfile;
import collections.CollectionSizes;
import coroutine.internal.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.Continuation;
import items.AttachedImageItem;
import kotlinx.coroutines.CoroutineScope;
import support.KotlinSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ConversationsKt {
    /**
     * Shared scope on the IO dispatcher, used by setFriendlyName and setUniqueName. Blocks
     * launched here belong to this scope rather than to the caller's scope.
     */
    public static final CoroutineScope scope = KotlinSupport.createScope(kotlinx.coroutines.Dispatchers.getIO());

    public static final Object fetchLastMessage(Conversation conversation, Continuation continuation) {
        // Built on the intercepted caller continuation, so resuming it from the SDK callback
        // dispatches through the caller's interceptor. initCancellability is called before the
        // continuation is handed to the SDK.
        CancellableContinuationImpl substringAfterLast = new CancellableContinuationImpl(1, Analytics.intercepted(continuation));
        substringAfterLast.initCancellability();
        try {
            // Asks for only the newest message. ResultCallback kind 0 turns the reply into an
            // AttachedImageItem preview.
            conversation.getLastMessages(1, new ResultCallback(substringAfterLast, 0));
        } catch (Exception e) {
            // If the request throws before any callback runs, the caller still gets a result: an
            // empty, non-media preview.
            substringAfterLast.resumeWith(new AttachedImageItem("", Boolean.FALSE));
        }
        // getResult returns the value at once if the callback has already resumed, otherwise
        // COROUTINE_SUSPENDED, which is passed up unchanged. The probe call only reports the
        // suspension to debug tooling.
        Object result = substringAfterLast.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final Object fetchUnreadCount(Conversation conversation, Continuation continuation) {
        CancellableContinuationImpl substringAfterLast = new CancellableContinuationImpl(1, Analytics.intercepted(continuation));
        substringAfterLast.initCancellability();
        try {
            // The total message count is used only when no message has been read and the
            // conversation is fully synchronized; every other case requests the SDK's unread
            // count. For example, a synchronized conversation with a null read index and 12
            // messages yields 12.
            if (conversation.getLastReadMessageIndex() != null || !isFullySynchronized(conversation)) {
                conversation.getUnreadMessagesCount(new ResultCallback(substringAfterLast, 2));
            } else {
                conversation.getMessagesCount(new ResultCallback(substringAfterLast, 1));
            }
        } catch (Exception e) {
            // A synchronous failure resumes with 0 instead of propagating the exception.
            substringAfterLast.resumeWith(0L);
        }
        Object result = substringAfterLast.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final boolean isFullySynchronized(Conversation conversation) {
        KotlinSupport.checkNotNullParameter("<this>", conversation);
        // True only for SynchronizationStatus.ALL; any other status counts as not synchronized.
        return conversation.getSynchronizationStatus() == Conversation.SynchronizationStatus.ALL;
    }

    public static final boolean isMediaMessage(Message message) {
        KotlinSupport.checkNotNullParameter("<this>", message);
        // Checks the message type, not hasMedia(). The mappers below use it to decide whether to
        // read the media fields.
        return message.getType() == Message.Type.MEDIA;
    }

    public static final Object setFriendlyName(Conversation conversation, String name, Continuation continuation) {
        CancellableContinuationImpl substringAfterLast = new CancellableContinuationImpl(1, Analytics.intercepted(continuation));
        substringAfterLast.initCancellability();
        // The launched block receives the continuation and the new name, so this call completes
        // only when that block resumes the continuation. The block runs on the shared IO scope,
        // not the caller's.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapConversationWithParticipants(conversation, substringAfterLast, name));
        Object result = substringAfterLast.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final Object setUniqueName(Conversation conversation, String name, Continuation continuation) {
        CancellableContinuationImpl substringAfterLast = new CancellableContinuationImpl(1, Analytics.intercepted(continuation));
        substringAfterLast.initCancellability();
        // Same pattern as setFriendlyName, with MapConversationToModel as the launched block.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapConversationToModel(conversation, substringAfterLast, name));
        Object result = substringAfterLast.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final java.util.ArrayList toConversationModels(java.util.ArrayList records) {
        // The output list is presized from the input's size, with 10 passed as the fallback. It
        // holds one ConversationModel per record, in input order.
        java.util.ArrayList models = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(records, 10));
        java.util.Iterator it = records.iterator();
        while (it.hasNext()) {
            ConversationRecord source = (ConversationRecord) it.next();
            String sid = source.getSid();
            String currentNumber = source.getCurrentNumber();
            long unreadCount = source.getTimestamp();
            boolean archived = source.getArchived();
            String lastMessageText = source.getLastMessageText();
            java.util.Date date = source.getCreatedAt();
            String friendlyName = source.getTitle();
            Long contactId = source.getContactId();
            Iterable participantsList = source.getMessages();
            // Each record's list of PostalAddress items becomes the model's participant list, one
            // ParticipantModel per item.
            java.util.ArrayList participantsList2 = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(participantsList, 10));
            java.util.Iterator it2 = participantsList.iterator();
            while (it2.hasNext()) {
                PostalAddress source2 = (PostalAddress) it2.next();
                String city = source2.getCity();
                String street = source2.getStreet();
                String postalCode = source2.getPostalCode();
                // ParticipantModel takes (sid, conversationSid, identity), so street, city and
                // postal code fill those slots in that order.
                participantsList2.add(new ParticipantModel(street, city, postalCode));
            }
            models.add(new ConversationModel(sid, currentNumber, unreadCount, archived, lastMessageText, date, friendlyName, contactId, participantsList2));
        }
        return models;
    }

    public static final MessageModel toMessageModel(Message message) {
        KotlinSupport.checkNotNullParameter("<this>", message);
        String sid = message.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", sid);
        String conversationSid = message.getConversationSid();
        KotlinSupport.checkNotNullExpressionValue("getConversationSid(...)", conversationSid);
        String messageBody = message.getMessageBody();
        // A null body is replaced with an empty string, so the model always carries text.
        if (messageBody == null) {
            messageBody = "";
        }
        String body = messageBody;
        java.util.Date date = message.getDateCreatedAsDate();
        KotlinSupport.checkNotNullExpressionValue("getDateCreatedAsDate(...)", date);
        boolean media = message.hasMedia();
        Participant participant = message.getParticipant();
        KotlinSupport.checkNotNullExpressionValue("getParticipant(...)", participant);
        ParticipantModel participantModel = toParticipantModel(participant);
        long messageIndex = message.getMessageIndex();
        // Media file name, type and size are read only for MEDIA-type messages; other messages get
        // "", "" and 0.
        String mediaFileName = isMediaMessage(message) ? message.getMediaFileName() : "";
        String mediaType = isMediaMessage(message) ? message.getMediaType() : "";
        Long mediaSize = isMediaMessage(message) ? message.getMediaSize() : 0L;
        // The final argument is always an empty string here. toMessageModels is the path that
        // fills that slot from stored data.
        return new MessageModel(sid, conversationSid, body, date, media, participantModel, messageIndex, mediaFileName, mediaType, mediaSize, "");
    }

    public static final java.util.ArrayList toMessageModels(java.util.ArrayList records) {
        // Builds one MessageModel per stored UserProfile, in input order. The profile's address
        // becomes the ParticipantModel argument, with street, city and postal code as sid,
        // conversationSid and identity.
        java.util.ArrayList models = new java.util.ArrayList(CollectionSizes.collectionSizeOrDefault(records, 10));
        java.util.Iterator it = records.iterator();
        while (true) {
            if (!it.hasNext()) {
                return models;
            }
            UserProfile sid = (UserProfile) it.next();
            String friendlyName = sid.getUserId();
            String sid2 = sid.getFirstName();
            String identity = sid.getLastName();
            java.util.Date uniqueName = sid.getBirthDate();
            boolean channelSid = sid.getVerified();
            PostalAddress source = sid.getAddress();
            String channelToken = source.getCity();
            String traceMessages = source.getStreet();
            String traceMessageFlags = source.getPostalCode();
            ParticipantModel participantModel = new ParticipantModel(traceMessages, channelToken, traceMessageFlags);
            long lockIdentityKey = sid.getCreatedAt();
            String maxAgeDays = sid.getAvatarUrl();
            String maxAgeSeconds = sid.getBio();
            Long gcProjectNumber = sid.getLoyaltyPoints();
            String gcApiKey = sid.getNickname();
            models.add(new MessageModel(friendlyName, sid2, identity, uniqueName, channelSid, participantModel, lockIdentityKey, maxAgeDays, maxAgeSeconds, gcProjectNumber, gcApiKey));
        }
    }

    /**
     * Produces the storage-side PostalAddress for a participant. toParticipantModel builds the
     * same three values into a ParticipantModel, so the two stay in step.
     */
    public static final PostalAddress toParticipantEntity(Participant participant) {
        KotlinSupport.checkNotNullParameter("<this>", participant);
        String sid = participant.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", sid);
        String conversationSid = participant.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", conversationSid);
        String identity = participant.getIdentity();
        KotlinSupport.checkNotNullExpressionValue("getIdentity(...)", identity);
        return new PostalAddress(sid, conversationSid, identity);
    }

    public static final ParticipantModel toParticipantModel(Participant participant) {
        KotlinSupport.checkNotNullParameter("<this>", participant);
        String sid = participant.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", sid);
        String conversationSid = participant.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", conversationSid);
        String identity = participant.getIdentity();
        KotlinSupport.checkNotNullExpressionValue("getIdentity(...)", identity);
        return new ParticipantModel(sid, conversationSid, identity);
    }

    /**
     * Storage counterpart of toMessageModel, with the same null-body and media rules but without
     * the trailing string argument.
     */
    public static final UserProfile toMessageEntity(Message message) {
        KotlinSupport.checkNotNullParameter("<this>", message);
        String sid = message.getSid();
        KotlinSupport.checkNotNullExpressionValue("getSid(...)", sid);
        String conversationSid = message.getConversationSid();
        KotlinSupport.checkNotNullExpressionValue("getConversationSid(...)", conversationSid);
        String messageBody = message.getMessageBody();
        if (messageBody == null) {
            messageBody = "";
        }
        String body = messageBody;
        java.util.Date date = message.getDateCreatedAsDate();
        KotlinSupport.checkNotNullExpressionValue("getDateCreatedAsDate(...)", date);
        boolean media = message.hasMedia();
        Participant participant = message.getParticipant();
        KotlinSupport.checkNotNullExpressionValue("getParticipant(...)", participant);
        // The participant goes through toParticipantEntity, so the stored message nests a
        // PostalAddress rather than a ParticipantModel.
        PostalAddress postalAddress = toParticipantEntity(participant);
        long messageIndex = message.getMessageIndex();
        String mediaFileName = isMediaMessage(message) ? message.getMediaFileName() : "";
        String mediaType = isMediaMessage(message) ? message.getMediaType() : "";
        Long mediaSize = isMediaMessage(message) ? message.getMediaSize() : 0L;
        return new UserProfile(sid, conversationSid, body, date, media, postalAddress, messageIndex, mediaFileName, mediaType, mediaSize);
    }
}
