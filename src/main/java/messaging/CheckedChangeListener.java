package messaging;

import app.storage.ConversationRecord;
import app.storage.QueueItem;
import app.storage.TwilioTokenEntity;

import io.realm.Realm;

/**
 * Writes one record fetched from the backend. Kind 0 keeps the coins balance (QueueItem) and kind
 * 1 the Twilio token: each replaces the one stored before, since readers take the first row.
 * Kind 2 stores a conversation in place of the stored one with the same sid. Kind 3 adds a
 * notification.
 */
public final class CheckedChangeListener implements Realm.Transaction {
    public final int kind;
    public final Object record;

    public CheckedChangeListener(int kind, Object record) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 0 -> {
                realm.delete(QueueItem.class);
                realm.insertOrUpdate(record);
            }
            case 1 -> {
                realm.delete(TwilioTokenEntity.class);
                realm.insertOrUpdate(record);
            }
            case 2 -> {
                realm.where(ConversationRecord.class)
                        .equalTo("sid", ((ConversationRecord) record).getSid())
                        .findAll().deleteAllFromRealm();
                realm.insertOrUpdate(record);
            }
            default -> realm.insertOrUpdate(record);
        }
    }
}
