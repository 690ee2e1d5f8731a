/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) posted view work under the name the
 * code uses: mode 1 gives the view (the keyboard's input trap) focus and keeps the soft keyboard
 * up.
 */
package app.imagestream;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
    private final View view;
    private final int mode;

    public ViewRunnable(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 1) return;
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, 0);
    }
}
