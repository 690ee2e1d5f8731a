/*
 * Stands in for the push SDK's in-app message binding base (not served): the inflater and the
 * message a binding shows, and the views it binds.
 */
package app.inapp.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;

import com.wonderpush.sdk.inappmessaging.display.d_2;
import com.wonderpush.sdk.inappmessaging.model.InAppMessage;

import java.util.ArrayList;

public abstract class InAppMessageBinding {
    public final Object config;
    public LayoutInflater inflater;
    public InAppMessage message;
    public final Object displayListener;

    protected InAppMessageBinding(Object config, LayoutInflater inflater, InAppMessage message, Object displayListener) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
        this.displayListener = displayListener;
    }

    public abstract View getRootLayout();

    public abstract View getBannerView();

    public abstract ImageView getImageView();

    public abstract ViewGroup getViewGroup();

    public abstract WebView getWebView();

    public abstract ViewTreeObserver.OnGlobalLayoutListener bindView(ArrayList listeners, d_2 displayListener);
}
