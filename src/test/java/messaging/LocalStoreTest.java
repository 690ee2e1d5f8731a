/*
 * Runs a sequence of writes against one Realm opened through RealmProvider and checks what each
 * leaves behind. A second record with the same position or sid replaces the first instead of
 * adding a row, and a batch insert can be queried by field name. A query on a field the record
 * lacks fails, a transaction that throws leaves the data untouched, and clearLocalData empties the
 * stores. All steps share one Realm and run in order, so each count depends on the steps before
 * it.
 */
package messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import app.data.RealmTransaction;
import app.storage.ConversationRecord;
import app.storage.QueueItem;
import app.storage.RegionRecord;
import app.storage.ServiceConfig;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's local-store transactions run on the in-memory Realm stand-in: writes, queries by field
 * name, replacement of single cached records, deletes, rollback and clearLocalData.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /** BaseApp starts Koin for each test's application; one test's start must not outlive it. */
    @After
    public void stopKoin() {
        // Koin refuses a second start while one is running, so the next test's application could
        // not start it otherwise.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void transactionsKeepWhatTheyWrite() {
        // Realm must be initialized with the application before RealmProvider can open an
        // instance.
        Realm.init(RuntimeEnvironment.getApplication());
        RealmProvider provider = new RealmProvider();
        Realm realm = provider.getRealm();
        assertNotNull(realm);
        // Starting from an empty store keeps the counts below exact.
        provider.clearLocalData();

        QueueItem coins = new QueueItem();
        coins.setPosition(7);
        coins.setPriority(100);
        realm.h0(new CheckedChangeListener(0, coins));
        QueueItem newer = new QueueItem();
        newer.setPosition(7);
        newer.setPriority(120);
        realm.h0(new CheckedChangeListener(0, newer));
        // Both items share position 7; the test expects a single row, and the next step expects it
        // to hold the later priority 120.
        assertEquals(1, realm.where(QueueItem.class).findAll().size());
        QueueItem stored = realm.u0(QueueItem.class).c();
        assertEquals(120, stored.getPriority());
        assertNotSame(stored, stored.c());

        ConversationRecord first = new ConversationRecord();
        first.sid = "CH1";
        first.title = "old";
        realm.h0(new CheckedChangeListener(2, first));
        ConversationRecord second = new ConversationRecord();
        second.sid = "CH1";
        second.title = "new";
        realm.h0(new CheckedChangeListener(2, second));
        // copyFromRealm returns unmanaged copies, so the title is read from plain objects.
        List<ConversationRecord> conversations = realm.copyFromRealm(realm.where(ConversationRecord.class).findAll());
        assertEquals(1, conversations.size());
        assertEquals("new", conversations.get(0).title);

        List<RegionRecord> regions = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RegionRecord region = new RegionRecord();
            // For i = 0, 1, 2 this gives countryId 0, 1, 0, so two regions match countryId 0
            // below.
            region.countryId = i % 2;
            region.regionId = i;
            regions.add(region);
        }
        realm.executeTransaction(r -> r.insertOrUpdate(regions));
        assertEquals(2, realm.where(RegionRecord.class).equalTo("countryId", 0).b().y().size());

        ServiceConfig mine = new ServiceConfig();
        mine.apiSecret = "42";
        mine.lastSyncTime = 1_000;
        ServiceConfig other = new ServiceConfig();
        other.apiSecret = "43";
        realm.h0(new CheckedChangeListener(3, mine));
        realm.h0(new CheckedChangeListener(3, other));
        realm.h0(new RealmTransaction(2, 1_000L));
        // After both configs and the RealmTransaction step, the first ServiceConfig found must
        // carry the later secret "43".
        assertEquals("43", realm.where(ServiceConfig.class).findFirst().apiSecret);
        realm.h0(new Mapper(43));
        assertEquals(0, realm.where(ServiceConfig.class).findAll().size());

        try {
            // ServiceConfig has no userId field, so building this query must throw
            // IllegalArgumentException.
            realm.where(ServiceConfig.class).a("userId", "42");
            fail("a field the record lacks is refused");
        } catch (IllegalArgumentException expected) {
            // as Realm refuses it
        }
        try {
            realm.executeTransaction(r -> {
                // The delete runs inside the transaction and the throw cancels it, so all 3
                // regions must remain and no transaction may stay open.
                r.delete(RegionRecord.class);
                throw new IllegalStateException("fails mid-way");
            });
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(3, realm.where(RegionRecord.class).findAll().size());
            assertFalse(realm.isInTransaction());
        }

        // Every record type written above must be gone afterwards.
        provider.clearLocalData();
        assertEquals(0, realm.where(RegionRecord.class).findAll().size());
        assertEquals(0, realm.where(QueueItem.class).findAll().size());
        assertEquals(0, realm.where(ConversationRecord.class).findAll().size());
    }
}
