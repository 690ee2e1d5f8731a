/*
 * Realm-stored conversation keyed by sid. It holds its current number, timestamp, archive flag,
 * last message text, creation date, title, contact id and a message list. The no-arg constructor
 * delegates to the full one with defaults, and every value is written through the setters.
 */
package app.storage;

import checks.NullChecks;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ConversationRecord extends RealmObject {
    public boolean archived;
    public String lastMessageText;
    /**
     * Primary key; the no-arg constructor leaves it as the empty string.
     */
    @PrimaryKey
    public String sid;
    public String title;
    public RealmList messages;
    /**
     * Plain long kept separate from createdAt; the no-arg constructor gives 0.
     */
    public long timestamp;
    public Date createdAt;
    /**
     * Boxed Long, so it can be null; the no-arg constructor sets 0.
     */
    public Long contactId;
    public String currentNumber;

    public ConversationRecord() {
        // Defaults in argument order: sid "", currentNumber "", timestamp 0, not archived,
        // lastMessageText "", createdAt the construction time, title "", contactId 0 and an empty
        // message list.
        this("", "", 0L, false, "", new Date(), "", 0L, new RealmList());
        // The delegated constructor already injected once before its setters; this second
        // injection runs after them, only on a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCurrentNumber() {
        return this.currentNumber;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean getArchived() {
        return this.archived;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getLastMessageText() {
        return this.lastMessageText;
    }

    public Long getContactId() {
        return this.contactId;
    }

    public RealmList getMessages() {
        return this.messages;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public ConversationRecord(String sid, String currentNumber, long timestamp, boolean archived, String lastMessageText, Date createdAt, String title, Long contactId, RealmList messages) {
        // Only sid, currentNumber and lastMessageText go through NullChecks; createdAt, title,
        // contactId and messages are stored as given.
        NullChecks.checkParameter("sid", sid);
        NullChecks.checkParameter("currentNumber", currentNumber);
        NullChecks.checkParameter("lastMessageText", lastMessageText);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSid(sid);
        setCurrentNumber(currentNumber);
        setTimestamp(timestamp);
        setArchived(archived);
        setLastMessageText(lastMessageText);
        setCreatedAt(createdAt);
        setTitle(title);
        setContactId(contactId);
        setMessages(messages);
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMessages(RealmList messages) {
        this.messages = messages;
    }

    public String getSid() {
        return this.sid;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
