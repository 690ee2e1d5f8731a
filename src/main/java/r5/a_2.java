package r5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * V finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 * Abstract and open, as app.http.response.HttpBodyBase extends it.
 */
public abstract class a_2 {

    public static View V(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
