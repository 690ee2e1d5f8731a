package app.helpers;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Keyboard action listener of a text field: passes the action id to a callback, which answers
 * whether it handled the action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function1<Integer, Boolean> callback;

    public EditorActionListener(Function1<Integer, Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return Boolean.TRUE.equals(callback.invoke(actionId));
    }
}
