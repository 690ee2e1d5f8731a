/*
 * Stand-in for Realm's internal observer-list callback under the obfuscated name that the app's
 * code implements: called with an observer pair and the observed object.
 */
package io.realm.internal;

public interface j_2 {
    void a(k_2 pair, Object observer);
}
