/*
 * Stand-in for the push SDK's in-app messaging (not served): its application module, under the name
 * the code uses: provide(0) the SDK's configuration (its preferences), 1 the application context, 2
 * the context it was given, 3 its resources.
 */
package aa;

import android.content.Context;

public final class ConstantKey {
    public final Context context;

    public ConstantKey(Context context) {
        this.context = context;
    }

    public Object provide(int index) {
        switch (index) {
            case 0: return context.getSharedPreferences("wonderpush_inapp_config", Context.MODE_PRIVATE);
            case 1: return context.getApplicationContext();
            case 3: return context.getResources();
            default: return context;
        }
    }
}
