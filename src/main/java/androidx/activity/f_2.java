/*
 * Saved-state provider whose kind picks what to save. Kind 0 writes the activity's result registry
 * into a fresh Bundle, kind 1 returns the bundle from c0_2.d, and any other kind returns X() from
 * the u0_2 target.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.u0_2;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class f_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(int kind, Object obj) {
        super();
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
    case 0:
        Bundle results = new Bundle();
        ((ComponentActivity)obj).getActivityResultRegistry().onSaveInstanceState(results);
        return results;
    case 1:
        return c0_2.d((c0_2)obj);
    default:
        return ((u0_2)obj).X();
        }
    }
}
