/*
 * Stand-in for the push SDK's main class under the obfuscated name the code uses: the logging flag
 * (a), the remote configuration manager (j), the SDK's own worker thread (B runs a task on it after
 * a delay), the User-Agent of its requests (m) and the notification permission state, read again
 * by A after a permission prompt.
 */
package com.wonderpush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationManagerCompat;

import config.ConfigManager;

public final class r_2 {
    public static boolean a;
    public static ConfigManager j;
    public static Context applicationContext;
    public static boolean notificationsEnabled;
    private static Handler worker;

    private r_2() {
    }

    public static synchronized void A() {
        if (applicationContext != null) {
            notificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled();
        }
    }

    /** The User-Agent of the SDK's requests: the platform's HTTP agent. */
    public static String m() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Android";
    }

    public static synchronized void B(long delayMillis, Runnable task) {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("WonderPush");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        worker.postDelayed(task, delayMillis);
    }
}
