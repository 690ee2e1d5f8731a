/*
 * Stands in for Twilio Conversations (not served): Conversation, one conversation as a client
 * holds it. Its fields are read from the in-process service (ConversationsService) on each call,
 * so they are always current; the client holds everything it has loaded, so it is always fully
 * synchronized. Results and events run on the client's looper.
 */
package com.twilio.conversations;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Conversation {

    public enum SynchronizationStatus {
        NONE, IDENTIFIER, METADATA, ALL, FAILED
    }

    public enum UpdateReason {
        STATUS, LAST_READ_MESSAGE_INDEX, UNIQUE_NAME, FRIENDLY_NAME, ATTRIBUTES, LAST_MESSAGE,
        NOTIFICATION_LEVEL, STATE
    }

    private final ConversationsClient client;
    private final String sid;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** Kept from the start, so a conversation the service has deleted still tells its date. */
    private final Date dateCreated;

    Conversation(ConversationsClient client, String sid) {
        this.client = client;
        this.sid = sid;
        this.dateCreated = client.service.dateCreated(sid);
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return client.service.friendlyName(sid);
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }

    /** The date of the last message, or null while there is none. */
    public Date getLastMessageDate() {
        List<ConversationsService.MessageRecord> messages = client.service.messages(sid);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).dateCreated;
    }

    /** The user's read horizon, or null until the user first reads. */
    public Long getLastReadMessageIndex() {
        ConversationsService.ParticipantRecord me = client.service.participant(sid, client.getMyIdentity());
        return me == null ? null : me.lastReadMessageIndex;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        // This is a fixed value, so a conversation reports itself fully synchronized at once,
        // where Twilio's SDK moves a conversation through NONE, IDENTIFIER, METADATA and ALL (or
        // FAILED) as it loads.
        return SynchronizationStatus.ALL;
    }

    public List<Participant> getParticipantsList() {
        List<Participant> out = new ArrayList<>();
        for (ConversationsService.ParticipantRecord p : client.service.participants(sid)) out.add(new Participant(p));
        return out;
    }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** The last count messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<? super List<Message>> listener) {
        client.handler.post(() -> listener.onSuccess(wrap(tail(client.service.messages(sid), count))));
    }

    /** At most count messages up to and including the given index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<? super List<Message>> listener) {
        client.handler.post(() -> {
            List<ConversationsService.MessageRecord> upTo = new ArrayList<>();
            for (ConversationsService.MessageRecord m : client.service.messages(sid)) {
                if (m.index <= index) upTo.add(m);
            }
            listener.onSuccess(wrap(tail(upTo, count)));
        });
    }

    public void getMessageByIndex(long index, CallbackListener<? super Message> listener) {
        client.handler.post(() -> {
            for (ConversationsService.MessageRecord m : client.service.messages(sid)) {
                if (m.index == index) {
                    listener.onSuccess(new MessageImpl(this, m));
                    return;
                }
            }
            listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "No message with index " + index));
        });
    }

    public void getMessagesCount(CallbackListener<? super Long> listener) {
        client.handler.post(() -> listener.onSuccess((long) client.service.messages(sid).size()));
    }

    /** Messages after the user's read horizon; null while the user has none. */
    public void getUnreadMessagesCount(CallbackListener<? super Long> listener) {
        client.handler.post(() -> {
            Long horizon = getLastReadMessageIndex();
            if (horizon == null) {
                listener.onSuccess(null);
                return;
            }
            long unread = 0;
            for (ConversationsService.MessageRecord m : client.service.messages(sid)) {
                if (m.index > horizon) unread++;
            }
            listener.onSuccess(unread);
        });
    }

    /** Sends a message authored by the user; every client holding the conversation hears of it. */
    public void sendMessage(Message.Options options, CallbackListener<? super Message> listener) {
        MessageImpl.OptionsImpl o = (MessageImpl.OptionsImpl) options;
        byte[] media = null;
        if (o.mediaStream != null) {
            try {
                media = readAll(o.mediaStream);
            } catch (IOException e) {
                client.handler.post(() -> listener.onError(new ErrorInfo(ErrorInfo.INVALID_ARGUMENT, "Media can't be read: " + e.getMessage())));
                return;
            }
        }
        if (o.body == null && media == null) {
            client.handler.post(() -> listener.onError(new ErrorInfo(ErrorInfo.INVALID_ARGUMENT, "A message needs a body or media")));
            return;
        }
        if (client.service.find(sid, client.getMyIdentity()) == null) {
            client.handler.post(() -> listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Conversation not found: " + sid)));
            return;
        }
        ConversationsService.MessageRecord sent = client.service.addMessage(sid, client.getMyIdentity(), o.body,
                media == null ? null : o.mediaType, media == null ? null : o.mediaFileName, media);
        client.handler.post(() -> listener.onSuccess(new MessageImpl(this, sent)));
    }

    /** Moves the user's read horizon to the last message; the result is the unread count left. */
    public void setAllMessagesRead(CallbackListener<? super Long> listener) {
        long unread = client.service.readAll(sid, client.getMyIdentity());
        client.handler.post(() -> listener.onSuccess(unread));
    }

    // ---- events from the client ----

    void messageAdded(Message message) {
        // Only added or deleted messages, added or updated participants and typing reach listeners
        // here: onMessageUpdated, onParticipantDeleted and onSynchronizationChanged are never
        // called, unlike in Twilio's SDK, which sends them when a message is edited, a participant
        // leaves or the synchronization status changes.
        for (ConversationListener l : listeners) l.onMessageAdded(message);
    }

    void messageDeleted(Message message) {
        for (ConversationListener l : listeners) l.onMessageDeleted(message);
    }

    void participantAdded(Participant participant) {
        for (ConversationListener l : listeners) l.onParticipantAdded(participant);
    }

    void participantUpdated(Participant participant, Participant.UpdateReason reason) {
        for (ConversationListener l : listeners) l.onParticipantUpdated(participant, reason);
    }

    void typingChanged(Participant participant, boolean typing) {
        for (ConversationListener l : listeners) {
            if (typing) l.onTypingStarted(this, participant);
            else l.onTypingEnded(this, participant);
        }
    }

    ConversationsService.ParticipantRecord participantRecord(String identity) {
        return client.service.participant(sid, identity);
    }

    String mediaUrl(ConversationsService.MessageRecord message) throws IOException {
        // The link is a file URI of a temporary local copy, where Twilio's service hands out a
        // temporary HTTPS link to the media.
        return client.service.mediaUrl(message);
    }

    void post(Runnable task) {
        client.handler.post(task);
    }

    private List<Message> wrap(List<ConversationsService.MessageRecord> records) {
        List<Message> out = new ArrayList<>();
        for (ConversationsService.MessageRecord m : records) out.add(new MessageImpl(this, m));
        return out;
    }

    private static List<ConversationsService.MessageRecord> tail(List<ConversationsService.MessageRecord> list, int count) {
        return new ArrayList<>(list.subList(Math.max(0, list.size() - Math.max(0, count)), list.size()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
