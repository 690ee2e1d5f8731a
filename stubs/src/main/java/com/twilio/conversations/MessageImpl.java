/*
 * Stands in for Twilio Conversations (not served): MessageImpl, a Message read from the
 * in-process service's record, and OptionsImpl, the Message.Options that sendMessage reads.
 */
package com.twilio.conversations;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * Answers the getters straight from a ConversationsService.MessageRecord, deriving the type and
 * size from whether media bytes are present, and looks the author up in the conversation for
 * getParticipant. OptionsImpl just stores what its builder calls set. getMediaContentTemporaryUrl
 * runs through conversation.post and reports NOT_FOUND when there is no media or the media can't
 * be stored.
 */
final class MessageImpl implements Message {

    static final class OptionsImpl implements Message.Options {
        String body;
        InputStream mediaStream;
        String mediaType;
        String mediaFileName;

        @Override
        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        @Override
        public Options withMedia(InputStream input, String contentType) {
            this.mediaStream = input;
            this.mediaType = contentType;
            return this;
        }

        @Override
        public Options withMediaFileName(String fileName) {
            this.mediaFileName = fileName;
            return this;
        }
    }

    private final Conversation conversation;
    private final ConversationsService.MessageRecord record;

    MessageImpl(Conversation conversation, ConversationsService.MessageRecord record) {
        this.conversation = conversation;
        this.record = record;
    }

    @Override
    public String getSid() {
        return record.sid;
    }

    @Override
    public String getConversationSid() {
        return record.conversationSid;
    }

    @Override
    public String getAuthor() {
        return record.author;
    }

    @Override
    public String getMessageBody() {
        return record.body;
    }

    @Override
    public Date getDateCreatedAsDate() {
        return record.dateCreated;
    }

    @Override
    public long getMessageIndex() {
        return record.index;
    }

    @Override
    public Type getType() {
        return record.media != null ? Type.MEDIA : Type.TEXT;
    }

    @Override
    public boolean hasMedia() {
        return record.media != null;
    }

    @Override
    public String getMediaType() {
        return record.mediaType;
    }

    @Override
    public String getMediaFileName() {
        return record.mediaFileName;
    }

    @Override
    public long getMediaSize() {
        return record.media == null ? 0L : record.media.length;
    }

    /** The author as a participant of the conversation, or null once it has left. */
    @Override
    public Participant getParticipant() {
        ConversationsService.ParticipantRecord p = conversation.participantRecord(record.author);
        return p == null ? null : new Participant(p);
    }

    @Override
    public void getMediaContentTemporaryUrl(CallbackListener<? super String> listener) {
        conversation.post(() -> {
            if (record.media == null) {
                listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Message " + record.sid + " has no media"));
                return;
            }
            try {
                listener.onSuccess(conversation.mediaUrl(record));
            } catch (IOException e) {
                listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Media can't be stored: " + e.getMessage()));
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageImpl && ((MessageImpl) o).record == record;
    }

    @Override
    public int hashCode() {
        return record.sid.hashCode();
    }
}
