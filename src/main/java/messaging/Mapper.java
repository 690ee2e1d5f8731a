package messaging;

import app.data.RealmTransaction;

import io.realm.Realm;

/**
 * Run when the account of userId is deleted: drops the notifications stored for that user
 * (as RealmTransaction kind 2 does).
 */
public final class Mapper implements Realm.Transaction {
    public final int userId;

    public Mapper(int userId) {
        this.userId = userId;
    }

    @Override
    public void execute(Realm realm) {
        new RealmTransaction(2, userId).execute(realm);
    }
}
