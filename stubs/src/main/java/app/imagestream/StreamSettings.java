/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) image stream settings under the name
 * the code uses: the selected media, the extra media, the ids of the views that touches pass
 * through to, the size limit and full screen.
 */
package app.imagestream;

import java.util.ArrayList;
import java.util.List;

public final class StreamSettings {
    public final List sourceItems;
    public final List selectedItems;
    public final ArrayList extraItems;
    public final long sizeLimit;
    public final boolean fullScreen;

    public StreamSettings(List sourceItems, List selectedItems, ArrayList extraItems, long sizeLimit, boolean fullScreen) {
        this.sourceItems = sourceItems;
        this.selectedItems = selectedItems;
        this.extraItems = extraItems;
        this.sizeLimit = sizeLimit;
        this.fullScreen = fullScreen;
    }
}
