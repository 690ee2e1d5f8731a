package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
