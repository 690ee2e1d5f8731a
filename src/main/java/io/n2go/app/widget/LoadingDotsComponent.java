/*
 * Builds a row of round dot views from the LoadingDots_* attributes and makes them jump with one
 * repeating ValueAnimator. The constructor reads every setting once into final fields and creates
 * the dots. Attaching the view starts the animation when autoPlay is set, and detaching stops it.
 * On each animator frame, every dot's vertical translation is recomputed from the shared loop
 * time. startJumping always calls stopJumping first, so only one animator drives the dots, and
 * every dot is back at rest before a new loop starts.
 */
package io.n2go.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.DimenRes;

import io.n2go.app.R;

/**
 * Typing indicator: a row of dots that jump one after another. Count, colour, size, spacing,
 * jump height and timing come from the LoadingDots_* attributes; with auto play (the default) the
 * dots jump while the view is attached to a window.
 */
public final class LoadingDotsComponent extends LinearLayout {
    public final boolean autoPlay;
    public final int dotsColor;
    public final int dotsCount;
    public final int dotsSize;
    public final int dotsSpace;
    public final int jumpDuration;
    public final int jumpHeight;
    public final int loopDuration;
    public final int loopStartDelay;
    private final View[] dots;
    private ValueAnimator animator;

    public LoadingDotsComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingDotsComponent, 0, 0);
        try {
            autoPlay = a.getBoolean(R.styleable.LoadingDotsComponent_LoadingDots_auto_play, true);
            dotsColor = a.getColor(R.styleable.LoadingDotsComponent_LoadingDots_dots_color, 0xFF9E9E9E);
            dotsCount = a.getInt(R.styleable.LoadingDotsComponent_LoadingDots_dots_count, 3);
            dotsSize = a.getDimensionPixelSize(R.styleable.LoadingDotsComponent_LoadingDots_dots_size,
                    getResources().getDimensionPixelSize(DimenRes.LoadingDots_dots_size_default));
            dotsSpace = a.getDimensionPixelSize(R.styleable.LoadingDotsComponent_LoadingDots_dots_space,
                    getResources().getDimensionPixelSize(DimenRes.LoadingDots_dots_space_default));
            jumpDuration = a.getInt(R.styleable.LoadingDotsComponent_LoadingDots_jump_duration, 400);
            jumpHeight = a.getDimensionPixelSize(R.styleable.LoadingDotsComponent_LoadingDots_jump_height,
                    getResources().getDimensionPixelSize(DimenRes.LoadingDots_jump_height_default));
            loopDuration = a.getInt(R.styleable.LoadingDotsComponent_LoadingDots_loop_duration, 1200);
            loopStartDelay = a.getInt(R.styleable.LoadingDotsComponent_LoadingDots_loop_start_delay, 100);
        } finally {
            // Recycling in finally returns the TypedArray to the pool even if reading an attribute
            // throws.
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        // Bottom gravity keeps the resting dots on the bottom edge, under the top padding that the
        // jump rises into.
        setGravity(Gravity.BOTTOM);
        // Room above the dots for the jump.
        setPadding(0, jumpHeight, 0, 0);
        // A negative count attribute gives zero dots instead of a NegativeArraySizeException.
        dots = new View[Math.max(dotsCount, 0)];
        for (int i = 0; i < dots.length; i++) {
            View dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(dotsColor);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(dotsSize, dotsSize);
            // Only dots after the first get a start margin, so with the default 3 dots the row is
            // 3 * dotsSize + 2 * dotsSpace wide, with no leading gap.
            if (i > 0) {
                params.setMarginStart(dotsSpace);
            }
            addView(dot, params);
            dots[i] = dot;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startJumping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before super stops the infinite animator from updating a view that has left
        // the window.
        stopJumping();
        super.onDetachedFromWindow();
    }

    /**
     * One loop lasts loopDuration ms (at least long enough for every dot's jump). Dot i starts its
     * jump loopStartDelay * i ms into the loop; a jump rises and falls over jumpDuration ms.
     */
    private void startJumping() {
        stopJumping();
        if (dots.length == 0) {
            return;
        }
        // The cycle is stretched so the last dot's jump ends before the loop restarts. With the
        // defaults, max(1200, 100 * 2 + 400) = 1200 ms.
        final int cycle = Math.max(loopDuration, loopStartDelay * (dots.length - 1) + jumpDuration);
        animator = ValueAnimator.ofInt(0, cycle);
        animator.setDuration(cycle);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            int t = (int) animation.getAnimatedValue();
            for (int i = 0; i < dots.length; i++) {
                int local = t - loopStartDelay * i;
                float offset = 0f;
                // The jumpDuration > 0 check keeps half from being zero, which would make the
                // division below meaningless.
                if (local >= 0 && local < jumpDuration && jumpDuration > 0) {
                    float half = jumpDuration / 2f;
                    // Progress rises linearly to 1 at mid-jump and falls back to 0. With the
                    // defaults, dot 1 at t = 250 has local 150 and progress 0.75. At t = 300 it
                    // has local 200, which is not below half, so progress is (400 - 200) / 200 =
                    // 1, the peak.
                    float progress = local < half ? local / half : (jumpDuration - local) / half;
                    offset = -jumpHeight * progress;
                }
                // Dots outside their jump window get 0, which snaps them back to rest.
                dots[i].setTranslationY(offset);
            }
        });
        animator.start();
    }

    private void stopJumping() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        for (View dot : dots) {
            dot.setTranslationY(0f);
        }
    }
}
