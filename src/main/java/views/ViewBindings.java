package views;

import android.view.View;

/**
 * Finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
