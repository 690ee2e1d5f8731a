/* Stands in for the push SDK's in-app message root layout (not served): a RelativeLayout that hands a dismissal to its listener. */
package com.wonderpush.sdk.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class IamRelativeLayout extends RelativeLayout {
    private View.OnClickListener dismissListener;

    public IamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(View.OnClickListener listener) {
        dismissListener = listener;
    }

    /** The back key dismisses the message. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && dismissListener != null) {
            dismissListener.onClick(this);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
