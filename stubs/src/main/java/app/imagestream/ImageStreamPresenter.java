/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) image stream presenter under the name
 * the code uses: its owner, the popup's callbacks (listener), and open(kind), which starts the
 * offered intent of that kind (0 the document picker in Google Photos, 1 the document picker, 2 the
 * camera).
 */
package app.imagestream;

import android.content.Intent;

import media.ImageStreamModel;

public final class ImageStreamPresenter {
    public final Object owner;
    public final Object listener;
    private final ImageStreamModel model;
    private final ImageStreamPopup popup;

    public ImageStreamPresenter(ImageStreamModel model, ImageStreamView view, NumberDetailsViewModel owner) {
        this.model = model;
        this.popup = (ImageStreamPopup) view;
        this.owner = owner;
        this.listener = new PopupCallbacks(popup);
    }

    public void open(int kind) {
        Intent intent = model.findMediaIntent(kind == 0 ? 1 : kind);
        if (intent == null) return;
        if (kind == 0) intent = new Intent(intent).setPackage("com.google.android.apps.photos");
        popup.activity.startActivity(intent);
    }
}
