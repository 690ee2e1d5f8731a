/*
 * Stand-in for Realm's Realm class under the obfuscated name that the app's code uses for it:
 * every instance the in-memory store opens is one, so transactions typed with v_2 receive it.
 * Its members forward to Realm's.
 */
package io.realm;

import android.content.Context;

public class w_2 extends Realm {

    /** The lock that guards the default configuration. */
    public static final Object B = new Object();

    w_2(h0_2 configuration) {
        super(configuration);
    }

    /** Realm.init */
    public static void s0(Context context) {
        init(context);
    }

    /** Realm.delete(Class) */
    public void b0(Class<?> clazz) {
        delete(clazz);
    }
}
