/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) image stream owner (the fragment that
 * shows the popup) under the name the code uses: its keyboard helper, visibility listeners, the
 * popup and its config while shown, and the last scroll of the sheet that the popup reports
 * (notifyScroll).
 */
package app.imagestream;

import java.util.ArrayList;

import zendesk.belvedere.BelvedereUi;

public final class NumberDetailsViewModel {
    public final ArrayList listeners = new ArrayList(); // WeakReference to VisibilityListener
    public ImageStreamPopup popup;
    public BelvedereUi.UiConfig uiConfig;
    public Object currentState;
    public int scrollHeight, scrollCollapsedHeight;
    public float scrollRatio;
    private final KeyboardHelper keyboardHelper;

    public NumberDetailsViewModel(KeyboardHelper keyboardHelper) {
        this.keyboardHelper = keyboardHelper;
    }

    public KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    public void notifyScroll(int height, float ratio, int collapsedHeight) {
        scrollHeight = height;
        scrollRatio = ratio;
        scrollCollapsedHeight = collapsedHeight;
    }
}
