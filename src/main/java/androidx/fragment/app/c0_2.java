package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * The name the code uses for FragmentActivity. c and d are its context-available and saved-state
 * steps, through the package's own members as FragmentActivity runs them.
 */
public class c0_2 extends FragmentActivity {

    /** Attaches the fragment host once a context is available. */
    public static void c(c0_2 activity) {
        activity.mFragments.attachHost(null);
    }

    /** Marks the fragments created and stops their lifecycle; saves no state of its own. */
    public static Bundle d(c0_2 activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
