package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
