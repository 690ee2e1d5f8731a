/*
 * Immutable value for one conversation's summary: ids, unread count, media flag, last message text
 * and date, display name, last read index and participant list.
 * ConversationsKt.toConversationModels builds these from storage records. equals, hashCode and
 * toString all cover the same nine fields, so two models with equal fields can be used
 * interchangeably as map keys or list entries.
 */
package app.twilio.model;

import java.util.Date;
import java.util.List;

import hashing.HashHelper;
import support.KotlinSupport;

public final class ConversationModel {
    public final boolean hasMedia;
    public final String sid;
    public final String currentNumber;
    public final long unreadMessageCount;
    public final String lastMessageText;
    public final Date lastMessageDate;
    public final String friendlyName;
    public final Long lastReadMessageIndex;
    public final List participantsList;

    /**
     * Only sid, currentNumber, lastMessageText, lastMessageDate and friendlyName are null-checked
     * here. lastReadMessageIndex may be null, and participantsList is stored unchecked as a raw
     * List.
     */
    public ConversationModel(String sid, String currentNumber, long unreadMessageCount, boolean hasMedia, String lastMessageText, Date lastMessageDate, String friendlyName, Long lastReadMessageIndex, List participantsList) {
        KotlinSupport.checkNotNullParameter("sid", sid);
        KotlinSupport.checkNotNullParameter("currentNumber", currentNumber);
        KotlinSupport.checkNotNullParameter("lastMessageText", lastMessageText);
        KotlinSupport.checkNotNullParameter("lastMessageDate", lastMessageDate);
        KotlinSupport.checkNotNullParameter("friendlyName", friendlyName);
        this.sid = sid;
        this.currentNumber = currentNumber;
        this.unreadMessageCount = unreadMessageCount;
        this.hasMedia = hasMedia;
        this.lastMessageText = lastMessageText;
        this.lastMessageDate = lastMessageDate;
        this.friendlyName = friendlyName;
        this.lastReadMessageIndex = lastReadMessageIndex;
        this.participantsList = participantsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationModel)) {
            return false;
        }
        ConversationModel other = (ConversationModel) obj;
        String otherSid = other.sid;
        if (!KotlinSupport.areEqual(this.sid, otherSid)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.currentNumber, other.currentNumber)) {
            return false;
        }
        if (this.unreadMessageCount != other.unreadMessageCount) {
            return false;
        }
        if (this.hasMedia != other.hasMedia) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.lastMessageText, other.lastMessageText)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.lastMessageDate, other.lastMessageDate)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.friendlyName, other.friendlyName)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.lastReadMessageIndex, other.lastReadMessageIndex)) {
            return false;
        }
        return KotlinSupport.areEqual(this.participantsList, other.participantsList);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier scheme: at each step the running value is multiplied by
        // 31 before the next field is added. String fields are folded in through
        // HashHelper.combineHash, which is given the running value and 31.
        int hash = this.sid.hashCode() * 31;
        int i = HashHelper.combineHash(this.currentNumber, hash, 31);
        long count = this.unreadMessageCount;
        int media = this.hasMedia ? 1 : 0;
        // The long count is folded to an int by XORing its high and low 32 bits, so 5 gives 5 and
        // 1L<<32 gives 1. hasMedia adds 1 when true and 0 when false.
        int i2 = ((i + (int) (count ^ (count >>> 32))) * 31 + (media != 0 ? 1 : media)) * 31;
        int i3 = HashHelper.combineHash(this.lastMessageText, i2, 31);
        int i4 = (this.lastMessageDate.hashCode() + i3) * 31;
        int i5 = HashHelper.combineHash(this.friendlyName, i4, 31);
        Long index = this.lastReadMessageIndex;
        // A null lastReadMessageIndex contributes 0 instead of being dereferenced.
        int i6 = (i5 + (index == null ? 0 : index.hashCode())) * 31;
        return this.participantsList.hashCode() + i6;
    }

    @Override
    public final String toString() {
        return "ConversationModel(sid=" + this.sid + ", currentNumber=" + this.currentNumber + ", unreadMessageCount=" + this.unreadMessageCount + ", hasMedia=" + this.hasMedia + ", lastMessageText=" + this.lastMessageText + ", lastMessageDate=" + this.lastMessageDate + ", friendlyName=" + this.friendlyName + ", lastReadMessageIndex=" + this.lastReadMessageIndex + ", participantsList=" + this.participantsList + ")";
    }
}
