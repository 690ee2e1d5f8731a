/*
 * Stand-in for the push SDK's in-app messaging (not served): its context module, under the name the
 * code uses: the context its storage and API client are built for.
 */
package ha;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
