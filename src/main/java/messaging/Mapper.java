package messaging;

import app.storage.ServiceConfig;

import io.realm.Realm;

/**
 * Run when the account of userId is deleted: drops the notifications stored for that user
 * (notifications keep the user id, as text, in apiSecret).
 */
public final class Mapper implements Realm.Transaction {
    public final int userId;

    public Mapper(int userId) {
        this.userId = userId;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(ServiceConfig.class).equalTo("apiSecret", String.valueOf(userId)).findAll().deleteAllFromRealm();
    }
}
