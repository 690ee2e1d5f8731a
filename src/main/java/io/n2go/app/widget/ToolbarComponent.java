/*
 * Inflates the toolbar layout into an AndroidX Toolbar and reads its XML attributes into local
 * defaults before applying them in one pass. Because the reads only fill locals, a null
 * AttributeSet takes the same path: the left icon shows with the layout's image, the right icon is
 * hidden, and all three texts are empty. The left and right texts go through showText, so their
 * visibility always follows whether the text is empty, both at construction and on later setter
 * calls. The click setters wrap Kotlin Function0 callbacks. Several back-named methods all set the
 * left icon's listener.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.binding.ComponentToolbarBinding;
import app.resources2.LayoutRes;

import io.n2go.app.R;

import kotlin.jvm.functions.Function0;

/**
 * Screen toolbar: a left icon (back), an optional left text, a centred title, and an optional
 * right text and right icon. The texts, icons and whether the left icon shows come from XML
 * attributes; a text or right icon that is not given stays hidden until it is set.
 */
public final class ToolbarComponent extends Toolbar {
    public final ComponentToolbarBinding binding;

    public ToolbarComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(LayoutRes.component_toolbar, this, false);
        addView(root);
        binding = ComponentToolbarBinding.bind(root);

        // These defaults stand for "attribute absent" and are what a null attrs leaves in place.
        boolean hideLeftIcon = false;
        int leftIconRes = -1;
        int rightIconRes = -1;
        String leftText = null;
        String rightText = null;
        String title = null;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ToolbarComponent, 0, 0);
            try {
                hideLeftIcon = a.getBoolean(R.styleable.ToolbarComponent_hideLeftIcon, false);
                leftIconRes = a.getResourceId(R.styleable.ToolbarComponent_leftIcon, -1);
                rightIconRes = a.getResourceId(R.styleable.ToolbarComponent_rightIcon, -1);
                leftText = a.getString(R.styleable.ToolbarComponent_toolbarLeftTitle);
                rightText = a.getString(R.styleable.ToolbarComponent_toolbarRightTitle);
                title = a.getString(R.styleable.ToolbarComponent_toolbarTitle);
            } finally {
                a.recycle();
            }
        }
        // The left icon is only hidden here. Nothing in this class shows it again.
        if (hideLeftIcon) {
            binding.imgLeftToolbar.setVisibility(View.GONE);
        }
        if (leftIconRes != -1) {
            binding.imgLeftToolbar.setImageResource(leftIconRes);
        }
        // The right icon shows only when a drawable resource was given, because the layout's own
        // right icon is never used.
        if (rightIconRes != -1) {
            binding.imgRightToolbar.setImageResource(rightIconRes);
            binding.imgRightToolbar.setVisibility(View.VISIBLE);
        } else {
            binding.imgRightToolbar.setVisibility(View.GONE);
        }
        // A missing text becomes "", which showText turns into a hidden view.
        setLeftText(leftText != null ? leftText : "");
        setRightText(rightText != null ? rightText : "");
        // The title is set even when empty, but unlike the side texts its view is never hidden.
        setText(title != null ? title : "");
    }

    /** Sets the title. */
    public final void setText(@NonNull String text) {
        binding.toolbarTitle.setText(text);
    }

    /**
     * The getters return the view's current text as a String, so a side text set to "" reads back
     * as "".
     */
    public final String getTitleText() {
        return binding.toolbarTitle.getText().toString();
    }

    /** An empty text hides the left text. */
    public final void setLeftText(@NonNull String text) {
        showText(binding.tvLeftToolbar, text);
    }

    public final String getLefText() {
        return binding.tvLeftToolbar.getText().toString();
    }

    /** An empty text hides the right text. */
    public final void setRightText(@NonNull String text) {
        showText(binding.tvRightToolbar, text);
    }

    public final String getRightText() {
        return binding.tvRightToolbar.getText().toString();
    }

    /**
     * Setting the text and its visibility together keeps them from disagreeing. For example,
     * setRightText("Save") shows the right text, and a later setRightText("") hides it again.
     */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** colorRes is a color resource; it fills the toolbar's background. */
    public final void setToolbarColor(int colorRes) {
        binding.root.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Disabling stops the right text's click from firing, and the alpha of 0.5 dims it so the
     * state is visible. Enabling restores full opacity.
     */
    public final void setRightEnabled(boolean enabled) {
        binding.tvRightToolbar.setEnabled(enabled);
        binding.tvRightToolbar.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Each call replaces the icon's earlier listener. The value returned by the Function0 is
     * ignored.
     */
    public final void setLeftIconClickListener(@NonNull Function0 listener) {
        binding.imgLeftToolbar.setOnClickListener(v -> listener.invoke());
    }

    public final void setLeftTextClickListener(@NonNull Function0 listener) {
        binding.tvLeftToolbar.setOnClickListener(v -> listener.invoke());
    }

    public final void setRightTextClickListener(@NonNull Function0 listener) {
        binding.tvRightToolbar.setOnClickListener(v -> listener.invoke());
    }

    /** Callers name the back (left icon) action several ways; each one sets the same listener. */
    public final void setNavigationClickListener(@NonNull Function0 listener) {
        setLeftIconClickListener(listener);
    }

    /**
     * This is one more alias that calls setLeftIconClickListener, so whichever alias is called
     * last wins.
     */
    public final void setOnBackClickListener(@NonNull Function0 listener) {
        setLeftIconClickListener(listener);
    }

    public final void setOnBackPressed(@NonNull Function0 listener) {
        setLeftIconClickListener(listener);
    }

    public final void setBackAction(@NonNull Function0 listener) {
        setLeftIconClickListener(listener);
    }
}
