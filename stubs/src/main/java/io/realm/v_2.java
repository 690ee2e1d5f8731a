/*
 * Stand-in for Realm's Realm.Transaction under the obfuscated name that the app's code uses:
 * the block w_2.h0 runs inside a write transaction.
 */
package io.realm;

public interface v_2 {
    void d(w_2 realm);
}
