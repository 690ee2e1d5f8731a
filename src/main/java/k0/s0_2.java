package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * AndroidX's ViewCompat under the name the code calls: k is getTransitionName.
 */
public final class s0_2 {
    private s0_2() {
    }

    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
