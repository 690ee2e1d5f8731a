/*
 * Builds the view tree for a web-view in-app message: bindView inflates the layout, finds the
 * root, web view and collapse button, and configures them from the message held in the inherited
 * fields. The root gets a top padding equal to the status bar height. The web view gets
 * JavaScript, DOM storage and media playback without a user gesture. The collapse button is shown
 * or hidden by the message's close button mode, and both dismiss and close clicks go to the
 * display listener passed in.
 */
package app.inapp.webview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import resources.LayoutIds;
import resources.ViewIds;

import com.wonderpush.sdk.inappmessaging.display.internal.layout.IamRelativeLayout;
import com.wonderpush.sdk.inappmessaging.model.MessageType;

import app.function.TextFilters;

import java.util.ArrayList;

import messages.WebViewMessage;

public final class WebViewHolder extends InAppMessageBinding {
  public IamRelativeLayout rootLayout;
  public WebView webView;
  public Button collapseButton;
  /**
   * Passes null for all four base arguments, so the inherited inflater and message fields must be
   * set before bindView runs; if either is null, the exception is caught inside bindView and only
   * logged.
   */
  protected WebViewHolder() { super(null, null, null, null); }
  @Override public final View getRootLayout() { return rootLayout; }
  /**
   * This layout has no banner or image view, so these two getters always return null.
   */
  @Override public final View getBannerView() {  return null; }
  @Override public final ImageView getImageView() { return null; }
  @Override public final ViewGroup getViewGroup() { return rootLayout; }
  @Override public final WebView getWebView() {  return webView; }
  @Override public final ViewTreeObserver.OnGlobalLayoutListener bindView(ArrayList listeners, com.wonderpush.sdk.inappmessaging.display.d_2 wpMsgDispListener) {
    LayoutInflater inflater = this.inflater;
    try {
      //inflate webview layout file
      View v = inflater.inflate(LayoutIds.wonderpush_android_sdk_webview, null);
      rootLayout = (IamRelativeLayout) v.findViewById(ViewIds.webview_root);
      webView = (WebView) v.findViewById(ViewIds.webview);
      webView.setBackgroundColor(Color.TRANSPARENT);
      collapseButton = (Button) v.findViewById(ViewIds.collapse_button);

      // The top padding of the root view is set to the status bar height

      int paddingStart = v.getPaddingLeft();
      int paddingEnd = v.getPaddingRight();
      int paddingBottom = v.getPaddingBottom();

      // Stays 0 when the system dimension is not found (getIdentifier returns 0) or the lookup
      // throws, which leaves no top padding.
      int statusBarHeight = 0;
      Context context = v.getContext();
      try {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
          statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
      } catch (Exception e) {
        String message = e.getLocalizedMessage();
        TextFilters.logError(message);
      }

      // Reapply padding to the root view
      v.setPadding(paddingStart, statusBarHeight, paddingEnd, paddingBottom);

      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      webView.getSettings().setOffscreenPreRaster(true);
      //show the webview only when the message has content and register click listener on webview
      if (this.message.messageType.equals(MessageType.WEBVIEW)) {
        WebViewMessage webViewMessage = (WebViewMessage) this.message;
        webView.setVisibility(TextUtils.isEmpty(webViewMessage.content) ? View.GONE : View.VISIBLE);
        if (listeners.size() > 0) {
          webView.setOnClickListener((View.OnClickListener) listeners.get(0));
        }
      }
      rootLayout.setDismissListener(wpMsgDispListener);

      //set on click listener for close button
      collapseButton.setOnClickListener(wpMsgDispListener);

      if (this.message instanceof WebViewMessage) {
        final ViewGroup.LayoutParams layoutParams = collapseButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) layoutParams;
          Context ctx = inflater.getContext();
          Resources resources = ctx.getResources();
          DisplayMetrics displayMetrics = resources.getDisplayMetrics();
          int collapseOptions = ((WebViewMessage) this.message).closeButtonMode;
          // mode 3 hides the collapse button
          if (collapseOptions == 3) {
            collapseButton.setVisibility(View.GONE);
          } else {
            collapseButton.setVisibility(View.VISIBLE);
            // Top and right margins of 5dp, scaled by the device density
            int marginDp = 5;
            // Example: at density 2.0 the margin is 10 px; at 2.75 it is 13.75, truncated to 13.
            int marginPx = (int) (marginDp * displayMetrics.density);
            ml.rightMargin = marginPx;
            ml.topMargin = marginPx;
          }
          // The params are reassigned in both branches, so when the button is hidden, the margins
          // from the layout file stay as they are.
          collapseButton.setLayoutParams(ml);
        }
      }
    } catch (Exception e) {
      String message = e.getLocalizedMessage();
      TextFilters.logError(message);
    }

    // Always null, whether or not binding failed, so callers never get a global layout listener
    // back.
    return null;
  }
}
