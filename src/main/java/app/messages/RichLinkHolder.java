/*
 * Wraps a single RichLinkView so it can be held and passed as one value.
 */
package app.messages;

import io.n2go.app.widget.richLinkPreview.RichLinkView;

public final class RichLinkHolder {
    public final RichLinkView view;

    public RichLinkHolder(RichLinkView richLinkView) {
        this.view = richLinkView;
    }
}
