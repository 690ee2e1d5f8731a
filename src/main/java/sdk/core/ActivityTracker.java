package sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;

import checks.Intrinsics;

/**
 * Relays app-wide activity lifecycle events to a single static listener: pause as state 2 and
 * resume as state 1. A resume that arrives while no listener is set is recorded in a static flag.
 * All other lifecycle events only have their arguments checked, and the static fields are shared
 * by every caller.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityStateListener listener = null;
    /**
     * Set by a resume with no listener; nothing in this class reads or clears it.
     */
    public static boolean pendingResume = false;

    public ActivityTracker() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Apart from the parameter check, creation, start, stop, destroy and save-state events are
        // ignored.
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
        ActivityStateListener activityStateListener = listener;
        if (activityStateListener != null) {
            // Unlike resume, a pause with no listener leaves no trace.
            activityStateListener.onStateChanged(2);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Unit unit;
        Intrinsics.checkParameter("activity", activity);
        ActivityStateListener activityStateListener = listener;
        if (activityStateListener != null) {
            activityStateListener.onStateChanged(1);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no listener was set, so the resume is remembered instead of
        // dropped.
        if (unit == null) {
            pendingResume = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkParameter("activity", activity);
        Intrinsics.checkParameter("outState", bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }
}
