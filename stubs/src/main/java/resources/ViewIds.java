/* Stands in for the push SDK's view ids (not served): those of its web view in-app layout. */
package resources;

import io.n2go.app.R;

public final class ViewIds {
    public static final int webview_root = R.id.webview_root;
    public static final int webview = R.id.webview;
    public static final int collapse_button = R.id.collapse_button;

    private ViewIds() {
    }
}
