/*
 * Stand-in for Realm's BaseRealm under the obfuscated name that the app's code uses: holds the
 * application context that Realm.init was given.
 */
package io.realm;

import android.content.Context;

public abstract class d_2 {
    public static volatile Context x;
}
