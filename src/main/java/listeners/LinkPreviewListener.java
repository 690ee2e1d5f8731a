package listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.messages.RichLinkHolder;
import io.n2go.app.widget.richLinkPreview.RichLinkView;
import linkpreview.TypingViewHolder;

/**
 * Shows a fetched link preview on a message's RichLinkView: the page's title, description, host
 * and image, on the background color and with the image outlined in the radius color (both color
 * resources). A page that can't be read hides the view.
 */
public final class LinkPreviewListener {
    public final RichLinkView view;
    public final RichLinkHolder holder;
    public final Integer background;
    public final Integer radiusColor;

    public LinkPreviewListener(RichLinkView view, RichLinkHolder holder, Integer background, Integer radiusColor) {
        this.view = view;
        this.holder = holder;
        this.background = background;
        this.radiusColor = radiusColor;
    }

    public void onData(TypingViewHolder metaData) {
        RichLinkView richLinkView = holder.view;
        // A recycled row may preview another message's link by the time the page is read.
        if (!metaData.url.equals(richLinkView.previewUrl)) {
            return;
        }
        richLinkView.metaData = metaData;
        // The preview's parts exist only once the view has inflated its layout; until then it
        // only keeps the data.
        if (richLinkView.container == null) {
            return;
        }
        Context context = richLinkView.getContext();
        richLinkView.container.setBackgroundColor(ContextCompat.getColor(context, background));
        richLinkView.titleText.setText(metaData.title);
        richLinkView.descriptionText.setText(metaData.description);
        richLinkView.urlText.setText(Uri.parse(metaData.url).getHost());
        richLinkView.imageView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, radiusColor)));
        if (metaData.imageUrl.isEmpty()) {
            richLinkView.imageView.setVisibility(View.GONE);
        } else {
            richLinkView.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(metaData.imageUrl).into(richLinkView.imageView);
        }
    }

    public void onError(String url) {
        RichLinkView richLinkView = holder.view;
        if (url.equals(richLinkView.previewUrl)) {
            richLinkView.setVisibility(View.GONE);
        }
    }
}
