/*
 * Stands in for Twilio Conversations (not served): ConversationsClient, one identity's session
 * with the in-process service (ConversationsService). create() reads the identity from the access
 * token, hands the client to the callback and then synchronizes: the identity's conversations are
 * loaded (onConversationAdded for each), followed by CONVERSATIONS_COMPLETED and COMPLETED.
 * Callbacks and events run on the looper of the thread that created the client (the main looper
 * when that thread has none), as the SDK does.
 */
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationsClient {

    public enum SynchronizationStatus {
        STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED
    }

    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR
    }

    /** Client settings; the in-process service needs none. */
    public static final class Properties {

        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {

            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    final ConversationsService service;
    final Handler handler;
    private final String identity;
    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    /** The conversations this client holds, by sid; filled by synchronization and getConversation. */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private volatile boolean synchronizing;
    private volatile boolean shutDown;

    private ConversationsClient(ConversationsService service, String identity, Handler handler) {
        this.service = service;
        this.identity = identity;
        this.handler = handler;
    }

    public static void create(Context context, String token, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        ConversationsService service = ConversationsService.shared();
        String identity = service.identityOf(token);
        if (identity == null) {
            handler.post(() -> listener.onError(new ErrorInfo(ErrorInfo.INVALID_TOKEN, "Access token names no identity")));
            return;
        }
        ConversationsClient client = new ConversationsClient(service, identity, handler);
        handler.post(() -> {
            listener.onSuccess(client);
            // Posted after the success callback, so a caller that adds its listener there (or in
            // the coroutine that callback resumes) hears the synchronization.
            handler.post(client::synchronize);
        });
    }

    public String getMyIdentity() {
        return identity;
    }

    /** The conversations the client has synchronized or fetched so far. */
    public List<Conversation> getMyConversations() {
        synchronized (conversations) {
            return new ArrayList<>(conversations.values());
        }
    }

    public void getConversation(String sid, CallbackListener<? super Conversation> listener) {
        handler.post(() -> {
            Conversation conversation = held(sid);
            if (conversation == null && service.find(sid, identity) != null) {
                conversation = hold(sid);
            }
            if (conversation != null) {
                listener.onSuccess(conversation);
            } else {
                listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Conversation not found: " + sid));
            }
        });
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
        // A listener added once the client has synchronized is told the statuses it reached, as
        // the SDK tells a new listener (the app waits for them on a client already synchronized).
        if (synchronizing) handler.post(() -> {
            if (shutDown || !listeners.contains(listener)) return;
            listener.onClientSynchronization(SynchronizationStatus.CONVERSATIONS_COMPLETED);
            listener.onClientSynchronization(SynchronizationStatus.COMPLETED);
        });
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** Ends the session: the client hears nothing more from the service. */
    public void shutdown() {
        shutDown = true;
        service.detach(this);
        listeners.clear();
    }

    // ---- synchronization and service events (all run on the client's looper) ----

    private void synchronize() {
        if (shutDown) return;
        synchronizing = true;
        service.attach(this);
        for (ConversationsClientListener l : listeners) l.onConnectionStateChange(ConnectionState.CONNECTED);
        for (ConversationsClientListener l : listeners) l.onClientSynchronization(SynchronizationStatus.STARTED);
        for (String sid : service.conversationsOf(identity)) {
            if (held(sid) == null) added(hold(sid));
        }
        for (ConversationsClientListener l : listeners) l.onClientSynchronization(SynchronizationStatus.CONVERSATIONS_COMPLETED);
        for (ConversationsClientListener l : listeners) l.onClientSynchronization(SynchronizationStatus.COMPLETED);
    }

    void participantAdded(String conversationSid, ConversationsService.ParticipantRecord participant) {
        handler.post(() -> {
            if (shutDown) return;
            Conversation conversation = held(conversationSid);
            if (participant.identity.equals(identity)) {
                if (conversation == null && synchronizing) added(hold(conversationSid));
            } else if (conversation != null) {
                conversation.participantAdded(new Participant(participant));
            }
        });
    }

    void conversationRemoved(String conversationSid) {
        handler.post(() -> {
            Conversation conversation;
            synchronized (conversations) {
                conversation = conversations.remove(conversationSid);
            }
            if (conversation == null || shutDown) return;
            for (ConversationsClientListener l : listeners) l.onConversationDeleted(conversation);
        });
    }

    void messageAdded(ConversationsService.MessageRecord message) {
        handler.post(() -> {
            Conversation conversation = held(message.conversationSid);
            if (conversation == null || shutDown) return;
            conversation.messageAdded(new MessageImpl(conversation, message));
            for (ConversationsClientListener l : listeners) {
                l.onConversationUpdated(conversation, Conversation.UpdateReason.LAST_MESSAGE);
            }
        });
    }

    void messageRemoved(ConversationsService.MessageRecord message) {
        handler.post(() -> {
            Conversation conversation = held(message.conversationSid);
            if (conversation == null || shutDown) return;
            conversation.messageDeleted(new MessageImpl(conversation, message));
        });
    }

    void typingChanged(ConversationsService.ParticipantRecord participant, boolean typing) {
        handler.post(() -> {
            Conversation conversation = held(participant.conversationSid);
            if (conversation == null || shutDown || participant.identity.equals(identity)) return;
            conversation.typingChanged(new Participant(participant), typing);
        });
    }

    void readHorizonMoved(String conversationSid, String reader) {
        handler.post(() -> {
            Conversation conversation = held(conversationSid);
            if (conversation == null || shutDown) return;
            ConversationsService.ParticipantRecord participant = service.participant(conversationSid, reader);
            if (participant != null) {
                conversation.participantUpdated(new Participant(participant), Participant.UpdateReason.LAST_READ_MESSAGE_INDEX);
            }
            if (reader.equals(identity)) {
                for (ConversationsClientListener l : listeners) {
                    l.onConversationUpdated(conversation, Conversation.UpdateReason.LAST_READ_MESSAGE_INDEX);
                }
            }
        });
    }

    private void added(Conversation conversation) {
        for (ConversationsClientListener l : listeners) l.onConversationAdded(conversation);
    }

    private Conversation held(String sid) {
        synchronized (conversations) {
            return conversations.get(sid);
        }
    }

    private Conversation hold(String sid) {
        synchronized (conversations) {
            return conversations.computeIfAbsent(sid, s -> new Conversation(this, s));
        }
    }
}
