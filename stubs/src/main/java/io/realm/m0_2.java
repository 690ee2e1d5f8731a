/*
 * Stand-in for Realm's RealmModel under the obfuscated name that the app's code uses: the mark
 * of a stored record.
 */
package io.realm;

public interface m0_2 {
}
