/*
 * Handles touches on the popup's dismiss area: a touch inside any listed view is passed on to the
 * activity, and any other touch closes the popup. Every event is consumed.
 */
package app.imagestream;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class OutsideTouchDismisser implements View.OnTouchListener
{
    public final ImageStreamPopup popup;
    public final List imageViewIds; // R.id
    public final Activity activity;

    public OutsideTouchDismisser(final ImageStreamPopup popup, final List imageViewIds, final Activity activity)
    {
        this.popup = popup;
        this.imageViewIds = imageViewIds;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event)
    {
        // Raw screen coordinates are compared with getGlobalVisibleRect bounds, both edges
        // inclusive, so a touch exactly on a view's right or bottom edge counts as inside; ids
        // with no view in the activity are skipped.
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        boolean dismiss = true;

        for (final Object item : imageViewIds)
        {
            final View idView = activity.findViewById((Integer) item);

            if (idView == null) continue;

            final Rect rect = new Rect();
            final boolean inX, inY;

            idView.getGlobalVisibleRect(rect);

            inX = x >= rect.left && x <= rect.right;
            inY = y >= rect.top && y <= rect.bottom;

            if (inX && inY)
            {
                dismiss = false;

                /* The touch falls on one of the listed views: pass it on to the activity */
                activity.dispatchTouchEvent(MotionEvent.obtain(event));
                break;
            }
        }

        // Any event with no match, a DOWN included, dismisses the popup at once.
        if (dismiss)
            popup.dismiss();

        return true;
    }
}
