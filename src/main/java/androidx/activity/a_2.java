/*
 * Singleton adapter over the platform BackEvent. It builds an event from touch coordinates,
 * progress and swipe edge, and each getter passes the event to za.b_2.r before reading the
 * matching property.
 */
package androidx.activity;

import android.window.BackEvent;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent event) {
        za.b_2.r("backEvent", event);
        return event.getProgress();
    }

    public final int c(BackEvent event) {
        za.b_2.r("backEvent", event);
        return event.getSwipeEdge();
    }

    public final float d(BackEvent event) {
        za.b_2.r("backEvent", event);
        return event.getTouchX();
    }

    public final float e(BackEvent event) {
        za.b_2.r("backEvent", event);
        return event.getTouchY();
    }
}
