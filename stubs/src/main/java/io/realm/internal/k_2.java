/*
 * Stand-in for Realm's internal observer pair under the obfuscated name that the app's code uses:
 * the observer (a) and its listener (b).
 */
package io.realm.internal;

public class k_2 {
    public final Object a;
    public final Object b;

    public k_2(Object observer, Object listener) {
        this.a = observer;
        this.b = listener;
    }
}
