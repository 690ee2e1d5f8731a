/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) image stream model: the popup's
 * settings (full screen, the selected and extra media), its media source (source: the context and
 * its media-store query) and the intents it offers (findMediaIntent: 1 a document picker, 2 the
 * camera).
 */
package media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.imagestream.MediaStoreQuery;
import app.imagestream.ObjectPair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.MediaResult;

public final class ImageStreamModel {
    public final boolean alwaysExpanded;
    public final Object source;
    public final List extraMedia;
    public final List selectedMedia;
    private final List intents;

    public ImageStreamModel(Context context, BelvedereUi.UiConfig config) {
        alwaysExpanded = config.fullScreenOnly;
        source = new ObjectPair(context, new MediaStoreQuery(context));
        extraMedia = config.extraItems;
        selectedMedia = config.selectedItems;
        intents = config.intents;
    }

    /** The first offered intent of that kind (1 document picker, 2 camera), or null. */
    public Intent findMediaIntent(int kind) {
        String action = kind == 2 ? MediaStore.ACTION_IMAGE_CAPTURE : kind == 1 ? Intent.ACTION_GET_CONTENT : null;
        for (Object intent : intents)
            if (intent instanceof Intent && ((Intent) intent).getAction() != null && ((Intent) intent).getAction().equals(action))
                return (Intent) intent;
        return null;
    }

    /** a then b, one item per uri, an item of b replacing one of a with the same uri in its place. */
    public static ArrayList merge(List a, List b) {
        LinkedHashMap<Uri, MediaResult> byUri = new LinkedHashMap<>();
        for (Object result : a) byUri.put(((MediaResult) result).t, (MediaResult) result);
        for (Object result : b) byUri.put(((MediaResult) result).t, (MediaResult) result);
        return new ArrayList(byUri.values());
    }
}
