/* Stands in for the push SDK's layout ids (not served): its web view in-app layout, built into the app's resources. */
package resources;

import io.n2go.app.R;

public final class LayoutIds {
    public static final int wonderpush_android_sdk_webview = R.layout.wonderpush_android_sdk_webview;

    private LayoutIds() {
    }
}
