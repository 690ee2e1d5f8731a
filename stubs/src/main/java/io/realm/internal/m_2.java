/*
 * Stand-in for Realm's internal object-observer pair under the obfuscated name that the app's
 * code uses: an observer pair (k_2) for one stored record.
 */
package io.realm.internal;

public class m_2 extends k_2 {
    public m_2(Object observer, Object listener) {
        super(observer, listener);
    }
}
