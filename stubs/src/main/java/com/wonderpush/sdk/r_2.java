/*
 * Stand-in for the push SDK's main class under the obfuscated name the code uses: the logging flag
 * (a), the remote configuration manager (j), the SDK's own worker thread (B runs a task on it after
 * a delay), the User-Agent of its requests (m) and the notification permission state, read again
 * by A after a permission prompt. For the start-up tasks: the application context (g), a task run
 * on the worker once the SDK is up (c) or deferred under a name (C), the logging override (d), a
 * debug log line (t, or u under a given tag) and the flag the start-up sets (z).
 */
package com.wonderpush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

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

    public static boolean startFlag;

    public static Context g() {
        return applicationContext;
    }

    public static void c(Runnable task) {
        B(0, task);
    }

    public static void C(String name, Runnable task) {
        t("defer " + name);
        B(0, task);
    }

    /** null leaves the logging flag as the app set it. */
    public static void d(Boolean override) {
        if (override != null) a = override;
    }

    public static void t(String message) {
        if (a) Log.d("WonderPush", message);
    }

    public static void u(String tag, String message) {
        if (a) Log.d(tag, message);
    }

    public static void z(boolean flag) {
        startFlag = flag;
    }
}
