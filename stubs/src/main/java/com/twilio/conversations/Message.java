/*
 * Stands in for Twilio Conversations (not served): Message, one message of a conversation, and
 * Message.Options, what sendMessage sends. MessageImpl is the implementation.
 */
package com.twilio.conversations;

import java.io.InputStream;
import java.util.Date;

public interface Message {

    enum Type {
        TEXT, MEDIA
    }

    enum UpdateReason {
        BODY, ATTRIBUTES, DELIVERY_RECEIPT
    }

    /** A message to send: a body, or media read from a stream, or both. */
    interface Options {

        Options withBody(String body);

        Options withMedia(InputStream input, String contentType);

        Options withMediaFileName(String fileName);
    }

    static Options options() {
        return new MessageImpl.OptionsImpl();
    }

    String getSid();

    String getConversationSid();

    /** The identity of the participant who wrote it. */
    String getAuthor();

    String getMessageBody();

    Date getDateCreatedAsDate();

    long getMessageIndex();

    Type getType();

    boolean hasMedia();

    String getMediaType();

    String getMediaFileName();

    long getMediaSize();

    Participant getParticipant();

    /** A URL the media can be read from (a local file URL here). */
    void getMediaContentTemporaryUrl(CallbackListener<? super String> listener);
}
