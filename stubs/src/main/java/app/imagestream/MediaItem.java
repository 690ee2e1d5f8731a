/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) media item under the name the code
 * uses: an image shown from its uri, or (with a context) another file shown with the file icon and
 * its name; a click toggles its selection.
 */
package app.imagestream;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import zendesk.belvedere.MediaResult;

public final class MediaItem extends StreamItem {
    private final PopupCallbacks listener;
    private final boolean image;

    public MediaItem(PopupCallbacks listener, MediaResult result) {
        super(result);
        this.listener = listener;
        this.image = true;
    }

    public MediaItem(PopupCallbacks listener, MediaResult result, Context context) {
        super(result);
        this.listener = listener;
        this.image = false;
    }

    @Override
    public void bind(View view) {
        ImageView imageView = (ImageView) view;
        if (image) imageView.setImageURI(mediaResult.t);
        else imageView.setImageResource(uires.Drawables.belvedere_ic_file);
        imageView.setContentDescription(mediaResult.name);
        imageView.setActivated(selected);
        imageView.setAlpha(selected ? 0.5F : 1F);
        imageView.setOnClickListener(v -> listener.onItemClicked(this));
    }
}
