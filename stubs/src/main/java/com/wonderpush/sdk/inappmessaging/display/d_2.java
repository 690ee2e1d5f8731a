/* Stands in for the push SDK's in-app display listener (not served): a dismissal or collapse click closes the message's window. */
package com.wonderpush.sdk.inappmessaging.display;

import android.view.View;
import android.view.ViewGroup;

public class d_2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        View root = view.getRootView();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        } else {
            root.setVisibility(View.GONE);
        }
    }
}
