/*
 * Static wrappers around Android notification APIs from API level 26 on, plus a few
 * BitmapFactory.Options and StrictMode setters. The channel ids tie the methods together: builders
 * from createHighImportanceBuilder post to the channel that createCallsChannel defines, and
 * getFallbackChannel looks up the id that createFallbackChannel creates. The channels must be
 * registered with NotificationManager before notifications on those ids can show.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

/**
 * Helpers for notification channels and builders, plus small API-level
 * specific calls.
 */
public abstract class NotificationChannels {
    public static NotificationChannel createDefaultChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("fcm_default_channel", "General", 4);
    }

    public static NotificationChannel createCallsChannel() {
        // Same id as createHighImportanceBuilder, so both must change together.
        return new NotificationChannel("notification-channel-high-importance", "Calls", 4);
    }

    public static Notification.Builder createHighImportanceBuilder(Context context) {
        return new Notification.Builder(context, "notification-channel-high-importance");
    }

    public static void configureLockscreenVisibility(NotificationChannel notificationChannel) {
        // 1 is Notification.VISIBILITY_PUBLIC, which shows full content on the lock screen.
        notificationChannel.setLockscreenVisibility(1);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String str) {
        // Importance 3 is IMPORTANCE_DEFAULT; the caller supplies the user-visible name.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setGreenLightColor(NotificationChannel notificationChannel) {
        // -16711936 is 0xFF00FF00, which is Color.GREEN.
        notificationChannel.setLightColor(-16711936);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Only changes the builder; the policy takes effect once it is built and applied.
        builder.detectUnbufferedIo();
    }
}
