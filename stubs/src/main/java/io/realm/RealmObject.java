/*
 * Stand-in for Realm's RealmObject (Realm's native core can't load on the JVM): the base class of
 * the app's stored records. The in-memory store of the data-layer issue keeps plain instances.
 */
package io.realm;

public abstract class RealmObject {
}
