/*
 * Stand-in for Realm's RealmConfiguration.Builder under the obfuscated name that the app's code
 * uses: schema version c, allow-writes-on-UI-thread k, delete-if-migration-needed d; a() builds.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class g0_2 {
    public long c;
    public boolean k;
    public boolean d;
    private final File folder;
    private final String fileName = "default.realm";

    public g0_2(Context context) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        this.folder = context.getFilesDir();
    }

    /** build */
    public h0_2 a() {
        return new h0_2(folder, fileName, c, k, d);
    }
}
