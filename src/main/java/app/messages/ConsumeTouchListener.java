package app.messages;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch event of the view it is attached to.
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * `variant` is ignored, so every instance behaves the same.
     */
    public ConsumeTouchListener(int variant) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true keeps the view, such as a SeekBar, from reacting to drags.
        return true;
    }
}
