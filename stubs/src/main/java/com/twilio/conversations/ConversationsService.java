/*
 * Stands in for Twilio Conversations (not served): the service side that Twilio runs in its cloud,
 * kept in memory for the whole process. One shared instance holds every conversation, its
 * participants and messages; every ConversationsClient of the process reads and writes it, so two
 * clients with different identities see the same conversation and each other's messages.
 *
 * The public methods are what Twilio's REST API does for a backend (create a conversation, add a
 * participant, post a message on behalf of an SMS sender, delete a conversation, and tie an access
 * token to the identity it was issued for); setTyping is what another participant's client tells
 * the service while it types. Clients are told of each change on their own looper.
 */
package com.twilio.conversations;

import android.util.Base64;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationsService {

    private static final ConversationsService SHARED = new ConversationsService();

    /** One conversation as the service stores it. */
    static final class ConversationRecord {
        final String sid;
        String friendlyName;
        final Date dateCreated = new Date();
        /** Participants by identity, in the order they joined. */
        final Map<String, ParticipantRecord> participants = new LinkedHashMap<>();
        final List<MessageRecord> messages = new ArrayList<>();
        long nextIndex;

        ConversationRecord(String sid, String friendlyName) {
            this.sid = sid;
            this.friendlyName = friendlyName;
        }
    }

    static final class ParticipantRecord {
        final String sid;
        final String conversationSid;
        final String identity;
        final Participant.Type type;
        /** The participant's read horizon: null until it first reads. */
        Long lastReadMessageIndex;

        ParticipantRecord(String sid, String conversationSid, String identity, Participant.Type type) {
            this.sid = sid;
            this.conversationSid = conversationSid;
            this.identity = identity;
            this.type = type;
        }
    }

    static final class MessageRecord {
        final String sid;
        final String conversationSid;
        final String author;
        final String body;
        final long index;
        final Date dateCreated = new Date();
        final String mediaSid;
        final String mediaType;
        final String mediaFileName;
        final byte[] media;
        /** The file the media was written to on the first request for its content URL. */
        File mediaFile;

        MessageRecord(String sid, String conversationSid, String author, String body, long index,
                      String mediaSid, String mediaType, String mediaFileName, byte[] media) {
            this.sid = sid;
            this.conversationSid = conversationSid;
            this.author = author;
            this.body = body;
            this.index = index;
            this.mediaSid = mediaSid;
            this.mediaType = mediaType;
            this.mediaFileName = mediaFileName;
            this.media = media;
        }
    }

    private final Map<String, ConversationRecord> conversations = new LinkedHashMap<>();
    private final Map<String, String> identitiesByToken = new HashMap<>();
    private final List<ConversationsClient> clients = new CopyOnWriteArrayList<>();

    private ConversationsService() {
    }

    /** The process-wide service that every client talks to. */
    public static ConversationsService shared() {
        return SHARED;
    }

    // ---- what a backend asks of the service ----

    /**
     * Ties an access token to the identity it was issued for. A token not registered here is read
     * as a Twilio access token (a JWT whose payload holds grants.identity).
     */
    public synchronized void registerToken(String token, String identity) {
        identitiesByToken.put(token, identity);
    }

    /**
     * Creates a conversation under the given sid (a new one when sid is null) and returns its sid.
     * A sid that exists already is returned as it is.
     */
    public String createConversation(String sid, String friendlyName) {
        synchronized (this) {
            if (sid == null) sid = newSid("CH");
            if (conversations.containsKey(sid)) return sid;
            conversations.put(sid, new ConversationRecord(sid, friendlyName == null ? "" : friendlyName));
        }
        return sid;
    }

    /**
     * Adds a participant; a chat participant's clients get the conversation. An identity that
     * takes part already is left as it is. Returns the participant's sid.
     */
    public String addParticipant(String conversationSid, String identity, Participant.Type type) {
        ParticipantRecord participant;
        synchronized (this) {
            ConversationRecord c = record(conversationSid);
            ParticipantRecord existing = c.participants.get(identity);
            if (existing != null) return existing.sid;
            participant = new ParticipantRecord(newSid("MB"), conversationSid, identity, type);
            c.participants.put(identity, participant);
        }
        for (ConversationsClient client : clients) client.participantAdded(conversationSid, participant);
        return participant.sid;
    }

    /** Posts a message from a participant, as an SMS reaching the conversation does. */
    public String postMessage(String conversationSid, String author, String body) {
        return addMessage(conversationSid, author, body, null, null, null).sid;
    }

    /**
     * A participant starts (typing true) or stops typing, as its client's Conversation.typing()
     * and the typing timeout tell the service; the other clients that hold the conversation are told.
     */
    public void setTyping(String conversationSid, String identity, boolean typing) {
        ParticipantRecord participant;
        synchronized (this) {
            participant = record(conversationSid).participants.get(identity);
            if (participant == null) {
                throw new IllegalArgumentException(identity + " takes no part in " + conversationSid);
            }
        }
        for (ConversationsClient client : clients) client.typingChanged(participant, typing);
    }

    /** Deletes a message; the clients that hold its conversation are told. An unknown sid is skipped. */
    public void removeMessage(String conversationSid, String messageSid) {
        MessageRecord removed = null;
        synchronized (this) {
            ConversationRecord c = conversations.get(conversationSid);
            if (c == null) return;
            for (MessageRecord m : c.messages) {
                if (m.sid.equals(messageSid)) removed = m;
            }
            if (removed == null) return;
            c.messages.remove(removed);
        }
        for (ConversationsClient client : clients) client.messageRemoved(removed);
    }

    /** Deletes a conversation with its messages; the clients that held it are told. */
    public void removeConversation(String conversationSid) {
        synchronized (this) {
            if (conversations.remove(conversationSid) == null) return;
        }
        for (ConversationsClient client : clients) client.conversationRemoved(conversationSid);
    }

    // ---- what the clients ask ----

    /** The identity a token was issued for, or null when it names none. */
    synchronized String identityOf(String token) {
        if (token == null || token.isEmpty()) return null;
        String identity = identitiesByToken.get(token);
        if (identity != null) return identity;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject grants = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optJSONObject("grants");
            identity = grants == null ? "" : grants.optString("identity", "");
        } catch (Exception e) {
            return null;
        }
        return identity.isEmpty() ? null : identity;
    }

    void attach(ConversationsClient client) {
        clients.add(client);
    }

    void detach(ConversationsClient client) {
        clients.remove(client);
    }

    /** Sids of the conversations the identity takes part in, oldest first. */
    synchronized List<String> conversationsOf(String identity) {
        List<String> out = new ArrayList<>();
        for (ConversationRecord c : conversations.values()) {
            if (c.participants.containsKey(identity)) out.add(c.sid);
        }
        return out;
    }

    /** The conversation if it exists and the identity takes part in it, else null. */
    synchronized ConversationRecord find(String sid, String identity) {
        ConversationRecord c = conversations.get(sid);
        return c != null && c.participants.containsKey(identity) ? c : null;
    }

    synchronized String friendlyName(String sid) {
        ConversationRecord c = conversations.get(sid);
        return c == null ? "" : c.friendlyName;
    }

    synchronized Date dateCreated(String sid) {
        ConversationRecord c = conversations.get(sid);
        return c == null ? null : c.dateCreated;
    }

    synchronized List<ParticipantRecord> participants(String sid) {
        ConversationRecord c = conversations.get(sid);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.participants.values());
    }

    synchronized ParticipantRecord participant(String sid, String identity) {
        ConversationRecord c = conversations.get(sid);
        return c == null ? null : c.participants.get(identity);
    }

    synchronized List<MessageRecord> messages(String sid) {
        ConversationRecord c = conversations.get(sid);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    /** Stores a message under the next index and tells every client that holds the conversation. */
    MessageRecord addMessage(String conversationSid, String author, String body,
                             String mediaType, String mediaFileName, byte[] media) {
        MessageRecord message;
        synchronized (this) {
            ConversationRecord c = record(conversationSid);
            if (!c.participants.containsKey(author)) {
                throw new IllegalArgumentException(author + " takes no part in " + conversationSid);
            }
            message = new MessageRecord(newSid("IM"), conversationSid, author, body, c.nextIndex++,
                    media == null ? null : newSid("ME"), mediaType, mediaFileName, media);
            c.messages.add(message);
        }
        for (ConversationsClient client : clients) client.messageAdded(message);
        return message;
    }

    /**
     * Moves the identity's read horizon to the conversation's last message and returns how many
     * messages stay unread after it (none).
     */
    long readAll(String conversationSid, String identity) {
        synchronized (this) {
            ConversationRecord c = conversations.get(conversationSid);
            ParticipantRecord p = c == null ? null : c.participants.get(identity);
            if (p == null || c.messages.isEmpty()) return 0L;
            p.lastReadMessageIndex = c.messages.get(c.messages.size() - 1).index;
        }
        for (ConversationsClient client : clients) client.readHorizonMoved(conversationSid, identity);
        return 0L;
    }

    /** Writes the media to a file once and returns the file's URI. */
    synchronized String mediaUrl(MessageRecord message) throws IOException {
        if (message.mediaFile == null) {
            File file = File.createTempFile("twilio-media-" + message.mediaSid, null);
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(message.media);
            }
            message.mediaFile = file;
        }
        return message.mediaFile.toURI().toString();
    }

    private ConversationRecord record(String sid) {
        ConversationRecord c = conversations.get(sid);
        if (c == null) throw new IllegalArgumentException("no conversation " + sid);
        return c;
    }

    private static String newSid(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }
}
