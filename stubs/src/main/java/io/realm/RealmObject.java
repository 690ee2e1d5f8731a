/*
 * Stand-in for Realm's RealmObject (Realm's native core can't load on the JVM): the base class of
 * the app's stored records. The in-memory store (Realm) keeps copies of plain instances.
 */
package io.realm;

import java.util.IdentityHashMap;

public abstract class RealmObject implements m0_2 {

    /** A copy of this record that no store holds (as copyFromRealm gives). */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E c() {
        return (E) Realm.copy(this, new IdentityHashMap<>());
    }
}
