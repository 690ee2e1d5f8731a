/*
 * Writes a list of Realm objects inside a Realm transaction, with kind choosing the write: kinds
 * 0, 1, 4 and any other value insert or update the whole list, kind 3 hands it to realm.U, and
 * kind 2 first deletes stored ConversationRecord rows for one number, then hands the list to
 * realm.U.
 */
package messaging;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.storage.ConversationRecord;

import java.util.Collection;
import java.util.List;

import collections.CollectionsKt;

import runtime.Intrinsics;

public final class ListWriteTransaction implements Realm.Transaction {
    public final List list;
    /**
     * Chosen by the caller; only 2 and 3 differ from the insert-or-update default.
     */
    public final int kind;

    public ListWriteTransaction(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                realm.insertOrUpdate((Collection) this.list);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                realm.insertOrUpdate((Collection) this.list);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                // drop the stored conversations of the same number before writing the new ones
                RealmQuery query = realm.where(ConversationRecord.class);
                // The list must not be empty and its first element must be a ConversationRecord;
                // only that element's currentNumber picks the rows to delete, so the list is
                // expected to hold conversations of a single number.
                query.equalTo("currentNumber", ((ConversationRecord) CollectionsKt.first(this.list)).getCurrentNumber());
                query.findAll().deleteAllFromRealm();
                realm.U((Iterable) this.list);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                realm.U((Iterable) this.list);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                realm.insertOrUpdate((Collection) this.list);
            }
            default -> {
                Intrinsics.checkNotNullParameter("$list", this.list);
                realm.insertOrUpdate((Collection) this.list);
            }
        }
    }
}
