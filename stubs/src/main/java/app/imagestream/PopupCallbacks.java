/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) popup callbacks under the name the code
 * uses: a new keyboard height becomes the sheet's peek height, and a clicked item toggles its
 * selection, the title counting the selected items.
 */
package app.imagestream;

import java.util.List;

public final class PopupCallbacks {
    public final ImageStreamPopup popup;

    public PopupCallbacks(ImageStreamPopup popup) {
        this.popup = popup;
    }

    public void onKeyboardHeightChanged(int height) {
        popup.bottomSheetBehavior.setPeekHeight(popup.bottomSheetView.getPaddingTop() + height);
    }

    public void onItemClicked(StreamItem item) {
        item.selected = !item.selected;
        popup.adapter.notifyDataSetChanged();
        int selected = 0;
        for (Object row : (List) popup.adapter.contactMap)
            if (((StreamItem) row).selected) selected++;
        popup.updateTitle(selected);
    }
}
