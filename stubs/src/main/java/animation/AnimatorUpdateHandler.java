/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) animator listener under the name the
 * code uses: mode 1 sets the window's status bar to the animated colour.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.Window;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    private final Window window;
    private final ValueAnimator animator;
    private final int mode;

    public AnimatorUpdateHandler(Object owner, Window window, ValueAnimator animator, int mode) {
        this.window = window;
        this.animator = animator;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode == 1) window.setStatusBarColor((Integer) animator.getAnimatedValue());
    }
}
