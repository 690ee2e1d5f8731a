/*
 * Stand-in for the push SDK's in-app messaging (not served): its application context module, under
 * the name the code uses: the context its alarm listener and notifier are built for.
 */
package ma;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
