/*
 * Stand-in for Realm's RealmConfiguration under the obfuscated name that the app's code uses:
 * where the Realm file would be (folder a, file name b, canonical path c). The in-memory store
 * keeps one set of rows per canonical path.
 */
package io.realm;

import java.io.File;

public class h0_2 {
    public final File a;
    public final String b;
    public final String c;
    public final long schemaVersion;
    public final boolean allowWritesOnUiThread;
    public final boolean deleteRealmIfMigrationNeeded;

    h0_2(File folder, String fileName, long schemaVersion, boolean allowWritesOnUiThread,
            boolean deleteRealmIfMigrationNeeded) {
        this.a = folder;
        this.b = fileName;
        this.c = new File(folder, fileName).getAbsolutePath();
        this.schemaVersion = schemaVersion;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }
}
