/*
 * Copies a platform BackEvent's touch position, progress and swipe edge into final fields through
 * the a_2 reader, and prints all four values in toString.
 */
package androidx.activity;

import android.window.BackEvent;

import text.DurationTextBuilder;

public final class BackEventCompat {
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final float progress;

    /**
     * Each value is read from the event exactly once, and the object keeps no reference to the
     * BackEvent afterwards.
     */
    public BackEventCompat(BackEvent event) {
        za.b_2.r("backEvent", event);
        a_2 reader = a_2.a;
        float x = reader.d(event);
        float y = reader.e(event);
        float p = reader.b(event);
        int edge = reader.c(event);
        this.touchX = x;
        this.touchY = y;
        this.progress = p;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        return DurationTextBuilder.finishBuilder(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
