package app.data;

import app.storage.ServiceConfig;

import io.realm.Realm;

import java.util.Collection;

/**
 * Kind 2 deletes the stored notification whose timestamp is the value (notifications keep it in
 * lastSyncTime). Kind 4 stores the value, a list of messages.
 */
public final class RealmTransaction implements Realm.Transaction {
    public final int kind;
    public final Object value;

    public RealmTransaction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void execute(Realm realm) {
        if (kind == 2) {
            realm.where(ServiceConfig.class)
                    .equalTo("lastSyncTime", (Long) value)
                    .findAll().deleteAllFromRealm();
        } else {
            realm.insertOrUpdate((Collection<?>) value);
        }
    }
}
