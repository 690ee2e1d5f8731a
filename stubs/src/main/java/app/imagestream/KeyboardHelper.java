/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) keyboard helper under the name the code
 * uses: the soft keyboard's height (the part of the activity's window that its visible frame leaves
 * out), a listener told when it changes, and the input trap, a field that keeps the keyboard up.
 */
package app.imagestream;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

public final class KeyboardHelper {
    private final View root;
    private final EditText inputTrap;
    private int lastHeight = -1;

    public KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        inputTrap = new EditText(activity);
    }

    public int getKeyboardHeight() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, root.getRootView().getHeight() - visible.bottom);
    }

    public void setKeyboardHeightListener(PopupCallbacks listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = getKeyboardHeight();
            if (height != lastHeight) {
                lastHeight = height;
                listener.onKeyboardHeightChanged(height);
            }
        });
    }

    public View getInputTrap() {
        return inputTrap;
    }
}
