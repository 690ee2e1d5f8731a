/* Stands in for the push SDK's web view in-app message (not served): its HTML content and close button mode (3 hides it). */
package messages;

import com.wonderpush.sdk.inappmessaging.model.InAppMessage;
import com.wonderpush.sdk.inappmessaging.model.MessageType;

public class WebViewMessage extends InAppMessage {
    public final String content;
    public final int closeButtonMode;

    public WebViewMessage(String content, int closeButtonMode) {
        super(MessageType.WEBVIEW);
        this.content = content;
        this.closeButtonMode = closeButtonMode;
    }
}
