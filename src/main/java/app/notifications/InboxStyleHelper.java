/*
 * Thin static wrappers over Notification.InboxStyle: one creates a style bound to a builder, and
 * the others set lines, a big title and summary text. Each returns the style, so calls can be
 * chained.
 */
package app.notifications;

import android.app.Notification;

public abstract class InboxStyleHelper {
    public static Notification.InboxStyle createInboxStyle(Notification.Builder builder) {
        return new Notification.InboxStyle(builder);
    }

    public static Notification.InboxStyle addInboxLine(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        return inboxStyle.addLine(charSequence);
    }

    public static Notification.InboxStyle setInboxBigContentTitle(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        return inboxStyle.setBigContentTitle(charSequence);
    }

    public static Notification.InboxStyle setInboxSummaryText(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        return inboxStyle.setSummaryText(charSequence);
    }
}
