/*
 * Click handler shared by two views of a notification row. Each click wraps the adapter and the
 * holder in a NotificationItemClick and passes it to AppUtilsKt.runSafely, and classId chooses
 * whether that object gets variant 0 or 1.
 */
package app.notification;

import android.view.View;

import app.contacts.CallLogNotificationAdapter;
import app.helpers.AppUtilsKt;

public final class NotificationClickListener implements View.OnClickListener {
    public final int classId;
    public final CallLogNotificationAdapter owner;
    public final NotificationViewHolder holder;

    public NotificationClickListener(CallLogNotificationAdapter owner, NotificationViewHolder holder, int i) {
        this.classId = i;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        NotificationViewHolder holder = this.holder;
        CallLogNotificationAdapter owner = this.owner;
        switch (i) {
            case 0:
                za.b_2.r("this$0", owner);
                za.b_2.r("this$1", holder);
                AppUtilsKt.runSafely(new NotificationItemClick(owner, holder, 0));
                return;
            // Any classId other than 0 maps to variant 1, so the listener NotificationViewHolder
            // attaches to its root view (built with 1) takes this branch.
            default:
                za.b_2.r("this$0", owner);
                za.b_2.r("this$1", holder);
                AppUtilsKt.runSafely(new NotificationItemClick(owner, holder, 1));
                return;
        }
    }
}
