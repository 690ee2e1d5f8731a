/*
 * Value type for a conversation participant, made of three non-null strings. equals, hashCode and
 * toString are all defined over the same three fields in the same order.
 */
package app.twilio.model;

import app.solver.BuilderFinisher;
import hashing.HashHelper;
import support.KotlinSupport;

public final class ParticipantModel {
    public final String identity;
    public final String conversationSid;
    public final String sid;

    public ParticipantModel(String sid, String conversationSid, String identity) {
        KotlinSupport.checkNotNullParameter("sid", sid);
        KotlinSupport.checkNotNullParameter("conversationSid", conversationSid);
        KotlinSupport.checkNotNullParameter("identity", identity);
        this.sid = sid;
        this.conversationSid = conversationSid;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantModel)) {
            return false;
        }
        ParticipantModel other = (ParticipantModel) obj;
        String otherSid = other.sid;
        if (!KotlinSupport.areEqual(this.sid, otherSid)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.conversationSid, other.conversationSid)) {
            return false;
        }
        return KotlinSupport.areEqual(this.identity, other.identity);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash: sid goes first, conversationSid is folded in through
        // HashHelper.combineHash, and identity is added last without a further multiply.
        int hash = this.sid.hashCode() * 31;
        int i = HashHelper.combineHash(this.conversationSid, hash, 31);
        return this.identity.hashCode() + i;
    }

    @Override
    public final String toString() {
        return BuilderFinisher.finish(new StringBuilder("ParticipantModel(sid=").append(this.sid).append(", conversationSid=").append(this.conversationSid).append(", identity="), this.identity, ")");
    }

    /**
     * Convenience constructor that leaves sid as an empty string. Two participants built this way
     * from equal values compare equal.
     */
    public ParticipantModel(String conversationSid, String identity) {
        this("", conversationSid, identity);
    }
}
