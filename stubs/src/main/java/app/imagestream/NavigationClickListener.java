/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) toolbar navigation under the name the
 * code uses: closes the popup when it opened expanded, else collapses its sheet.
 */
package app.imagestream;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NavigationClickListener implements View.OnClickListener {
    private final ImageStreamPopup popup;
    private final boolean expanded;

    public NavigationClickListener(ImageStreamPopup popup, boolean expanded) {
        this.popup = popup;
        this.expanded = expanded;
    }

    @Override
    public void onClick(View view) {
        if (expanded) popup.dismiss();
        else popup.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
