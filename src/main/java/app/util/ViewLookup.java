package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
