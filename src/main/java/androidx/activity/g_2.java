/*
 * Context-available listener whose kind picks the action. Kind 0 restores the activity result
 * registry from the state saved under the activity-result key. Any other kind casts the activity
 * to c0_2 and passes it to c0_2.c.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.c0_2;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class g_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public g_2(ComponentActivity activity, int kind) {
        super();
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.a;
        ComponentActivity target = this.b;
        switch(kind) {
            case 0:
                // consumeRestoredStateForKey removes the entry as it reads it, so a second call
                // for this key returns null.
                target.getActivityResultRegistry().onRestoreInstanceState(target.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"));
                return;
            default:
                c0_2.c((c0_2)target);
                return;
        }
    }
}
