/*
 * Badge view. It inflates component_badge as a single TextView, optionally fills it from the
 * badgeValue and badgeColor XML attributes, and later setText shows it with a new label.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutRes;
import io.n2go.app.R;

import app.binding.TextPairBinding;

import app.helpers.AppUtilsKt;

import z.i_2;

import za.b_2;

public final class BadgeComponent extends ConstraintLayout {
    /**
     * -1 means not set, for both the value and the colour resource.
     */
    public int badgeValue;
    public int badgeColorRes;
    public final TextPairBinding layoutBinding;

    public BadgeComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        b_2.r("context", context);
        this.badgeValue = -1;
        this.badgeColorRes = -1;
        View view = LayoutInflater.from(context).inflate(LayoutRes.component_badge, this, false);
        addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The same TextView fills both slots of the binding, so secondText in setText is the
        // inflated root.
        this.layoutBinding = new TextPairBinding(textView, textView, 0);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BadgeComponent, 0, 0);
            b_2.q("obtainStyledAttributes(...)", a);
            try {
                this.badgeValue = a.getInt(R.styleable.BadgeComponent_badgeValue, -1);
                this.badgeColorRes = a.getResourceId(R.styleable.BadgeComponent_badgeColor, -1);
            } finally {
                // Recycled in finally, so the array is released even if a read throws.
                a.recycle();
            }
        }
        if (this.badgeValue != -1) {
            // An XML value of 5 shows "5"; without the attribute the layout's own text stays.
            textView.setText(String.valueOf(this.badgeValue));
        }
        if (this.badgeColorRes != -1) {
            textView.setBackgroundTintList(i_2.b(this.badgeColorRes, getContext()));
        }
    }

    public final void setText(String title) {
        b_2.r("title", title);
        TextView tvBadgeValue = this.layoutBinding.secondText;
        b_2.q("tvBadgeValue", tvBadgeValue);
        // Made visible before the text is set, so the badge shows even if it was hidden.
        AppUtilsKt.setVisibleOnMainThread(tvBadgeValue);
        this.layoutBinding.secondText.setText(title);
    }
}
