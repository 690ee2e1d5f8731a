/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) stream item under the name the code
 * uses: one media row of the stream list, its result and whether it is selected.
 */
package app.imagestream;

import zendesk.belvedere.MediaResult;

public abstract class StreamItem extends ListRow {
    public final MediaResult mediaResult;
    public boolean selected;

    protected StreamItem(MediaResult mediaResult) {
        super(uires.Layouts.belvedere_stream_list_item, mediaResult.t.hashCode());
        this.mediaResult = mediaResult;
    }
}
