/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) content-resolver helper under the name
 * the code uses: a query with its arguments in a Bundle (API 26 and up).
 */
package app.imagestream;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class QueryCompat {
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle args) {
        return resolver.query(uri, projection, args, null);
    }
}
