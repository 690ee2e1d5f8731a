/*
 * Stand-in for Realm's RealmResults: the records a query found, in stored order, taken when the
 * query ran. The short names are the ones the app's code calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** createSnapshot: the found records as a list of their own. */
    public List<E> y() {
        return new ArrayList<>(rows);
    }

    /** Deletes the found records from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        realm.deleteRows(clazz, rows);
        rows.clear();
        return true;
    }
}
