package messaging;

import app.storage.ConversationRecord;
import app.storage.CountryRecord;
import app.storage.ExpensesRecord;
import app.storage.QueueItem;
import app.storage.RegionRecord;
import app.storage.TwilioTokenEntity;
import app.storage.UserProfile;

import io.realm.Realm;

/**
 * Gives the repositories the app's Realm. Until Realm has been initialized (the startup step that
 * calls w_2.s0) there is no default configuration and getRealm returns null, which callers take
 * as "no local store": nothing is read or written.
 */
public final class RealmProvider {

    public Realm getRealm() {
        return Realm.getDefaultConfiguration() == null ? null : Realm.getDefaultInstance();
    }

    /**
     * Drops the locally kept data of the signed-in user: Twilio token, coins balance, messages,
     * expenses, regions, conversations and countries (the record classes MultiTypeHandler kinds
     * 12 to 17 and its default kind delete one by one), in one transaction.
     */
    public void clearLocalData() {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {
            realm.executeTransaction(r -> {
                r.delete(TwilioTokenEntity.class);
                r.delete(QueueItem.class);
                r.delete(UserProfile.class);
                r.delete(ExpensesRecord.class);
                r.delete(RegionRecord.class);
                r.delete(ConversationRecord.class);
                r.delete(CountryRecord.class);
            });
        } finally {
            realm.close();
        }
    }
}
