/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) media-store query under the name the
 * code uses: the context it queries with, the SDK level that picks the query's form, and the
 * columns read.
 */
package app.imagestream;

import android.content.Context;
import android.os.Build;

public final class MediaStoreQuery {
    public static final String[] projection = {"_id", "_display_name", "_size", "width", "height"};
    public final Context context;
    public final int sdkVersion;

    public MediaStoreQuery(Context context) {
        this.context = context;
        this.sdkVersion = Build.VERSION.SDK_INT;
    }
}
