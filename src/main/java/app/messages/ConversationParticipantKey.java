/*
 * Value key made of a conversation sid, a participant number and an optional contact. It is
 * serializable and compares on all three fields. equals and hashCode cover the same fields, so
 * equal keys hash alike.
 */
package app.messages;

import hashing.HashHelper;
import io.n2go.domain.models.ContactModel;

import java.io.Serializable;
import java.util.Objects;

public final class ConversationParticipantKey implements Serializable {
    public final String conversationSid;
    public final String participantNumber;
    /**
     * This field is not final but takes part in equals and hashCode. Changing it while the key
     * sits in a HashMap or HashSet moves its hash, and lookups then miss it.
     */
    public ContactModel participantContact;

    public ConversationParticipantKey(String conversationSid, String participantNumber, ContactModel participantContact) {
        this.conversationSid = conversationSid;
        this.participantNumber = participantNumber;

        this.participantContact = participantContact;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationParticipantKey)) {
            return false;
        }
        ConversationParticipantKey other = (ConversationParticipantKey) obj;

        if (!Objects.equals(conversationSid, other.conversationSid)) {
            return false;
        }

        if (!Objects.equals(participantNumber, other.participantNumber)) {
            return false;
        }

        if (!Objects.equals(participantContact, other.participantContact)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // conversationSid is dereferenced here, so a key needs a non-null sid before hashing,
        // while equals accepts nulls through Objects.equals.
        int hashCode = conversationSid.hashCode() * 31;

        int combined = HashHelper.combineHash(participantNumber, hashCode, 31);

        ContactModel contact = this.participantContact;

        // A null contact adds 0, in line with equals, where two null contacts compare equal.
        return combined + (contact == null ? 0 : contact.hashCode());
    }

    @Override
    public final String toString() {
        return "ConversationToMessageExtraModel(conversationSid=" + this.conversationSid + ", participantNumber=" + this.participantNumber + ", participantContact=" + this.participantContact + ")";
    }
}
