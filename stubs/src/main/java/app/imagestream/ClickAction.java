/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) click actions under the name the code
 * uses: opens the offered intent of its kind (0 Google Photos, 1 documents, 2 camera) through the
 * stream's presenter, taken from the presenter itself or from the popup's callbacks.
 */
package app.imagestream;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ImageStreamPresenter presenter = target instanceof PopupCallbacks
            ? ((PopupCallbacks) target).popup.presenter : (ImageStreamPresenter) target;
        presenter.open(kind);
    }
}
