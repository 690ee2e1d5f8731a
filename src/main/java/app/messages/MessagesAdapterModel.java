/*
 * A value type pairing a message with a date string and a typing flag. Equality, hash and text
 * form are all built from these three fields.
 */
package app.messages;

import app.twilio.model.MessageModel;

public final class MessagesAdapterModel {
    public final MessageModel message;
    public final String date;
    public final boolean isTyping;

    public MessagesAdapterModel(MessageModel messageModel, String date, boolean z) {
        this.message = messageModel;
        this.date = date;
        this.isTyping = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesAdapterModel)) {
            return false;
        }
        MessagesAdapterModel messagesAdapterModel = (MessagesAdapterModel) obj;
        return za.b_2.f(this.message, messagesAdapterModel.message) && za.b_2.f(this.date, messagesAdapterModel.date) && this.isTyping == messagesAdapterModel.isTyping;
    }

    @Override
    public final int hashCode() {
        MessageModel messageModel = this.message;
        int i = 0;
        // The hash is (message hash × 31 + date hash) × 31, plus 1 when typing, with 0 for any
        // null field. For example, a null message, a null date and typing true give (0 + 0) × 31 +
        // 1 = 1.
        int hashCode = (messageModel != null ? messageModel.hashCode() : 0) * 31;
        String str = this.date;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode + i) * 31) + (this.isTyping ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MessagesAdapterModel(message=" + this.message + ", date=" + this.date + ", isTyping=" + this.isTyping + ")";
    }
}
