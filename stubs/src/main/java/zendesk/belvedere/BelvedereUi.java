/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) BelvedereUi: only its UiConfig, the
 * settings the image stream popup is built from (the intents it offers, the selected and extra
 * media, the ids of the views that touches pass through to (u), the size limit, full screen).
 */
package zendesk.belvedere;

import java.util.List;

public final class BelvedereUi {
    public static final class UiConfig {
        public final List intents;
        public final List selectedItems;
        public final List extraItems;
        public final List u;
        public final long maxFileSize;
        public final boolean fullScreenOnly;

        public UiConfig(List intents, List selectedItems, List extraItems, List u, long maxFileSize, boolean fullScreenOnly) {
            this.intents = intents;
            this.selectedItems = selectedItems;
            this.extraItems = extraItems;
            this.u = u;
            this.maxFileSize = maxFileSize;
            this.fullScreenOnly = fullScreenOnly;
        }
    }
}
