/*
 * Stand-in for Realm's generated-proxy marker. The in-memory store makes no proxies, so no
 * record is ever one; the records' constructors only test for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
