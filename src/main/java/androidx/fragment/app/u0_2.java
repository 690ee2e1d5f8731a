package androidx.fragment.app;

import android.os.Bundle;

/**
 * The name the code uses for FragmentManager; X is the state it hands to its saved-state registry.
 */
public class u0_2 extends FragmentManager {

    public Bundle X() {
        return saveAllStateInternal();
    }
}
