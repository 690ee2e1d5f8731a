/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) bottom-sheet callback under the short
 * name the code uses: mode 1 closes the image stream popup once its sheet is hidden.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import app.imagestream.ImageStreamPopup;

public final class j_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final int mode;
    private final Object owner;

    public j_2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View sheet, int state) {
        if (mode == 1 && state == BottomSheetBehavior.STATE_HIDDEN) ((ImageStreamPopup) owner).dismiss();
    }

    @Override
    public void onSlide(View sheet, float offset) {
    }
}
