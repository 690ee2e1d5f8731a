/*
 * Stands in for Twilio Conversations (not served): Participant, a member of a conversation as the
 * in-process service (ConversationsService) records it. A chat participant is a client identity;
 * an SMS participant is a phone number, which is its identity here.
 */
package com.twilio.conversations;

public final class Participant {

    public enum Type {
        UNSET, OTHER, CHAT, SMS, WHATSAPP
    }

    public enum UpdateReason {
        ATTRIBUTES, LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP
    }

    private final ConversationsService.ParticipantRecord record;

    Participant(ConversationsService.ParticipantRecord record) {
        this.record = record;
    }

    public String getSid() {
        return record.sid;
    }

    public String getIdentity() {
        return record.identity;
    }

    public Type getType() {
        return record.type;
    }
}
