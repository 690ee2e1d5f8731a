/*
 * Toolbar-based button. The constructor inflates component_button, requires its background layout,
 * title and two vertical guidelines, and wraps them in a binding. Optional XML attributes set a
 * start icon, title text, title colour and background tint, and each is skipped while it keeps its
 * -1 default. After construction, getText and setText work on the binding's textView field.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources2.ViewIds;
import app.resources2.LayoutRes;
import io.n2go.app.R;

import app.binding.MessageImageCurrentUserBinding;

import r5.a_2;

import app.helpers.AppUtilsKt;

import z.i_2;

import za.b_2;

public final class ButtonComponent extends Toolbar {
    /**
     * Resource ids from XML; -1 marks an attribute that was not given.
     */
    public int backgroundColorRes;
    public final MessageImageCurrentUserBinding layoutBinding;
    public int startIconRes;
    public int titleColorRes;
    public int titleRes;

    public ButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        b_2.r("context", context);
        this.startIconRes = -1;
        this.titleRes = -1;
        this.backgroundColorRes = -1;
        this.titleColorRes = -1;
        View view = LayoutInflater.from(context).inflate(LayoutRes.component_button, this, false);
        // inflate is called with attachToRoot false, so the view is attached here by addView
        // before its children are checked.
        addView(view);
        int ViewId;
        // The four required children are checked in order, and the first one a_2.V returns as null
        // sets ViewId. The code after the nested blocks then throws naming that id; for example, a
        // missing title skips the guideline checks and reports button_component_title.
        ConstraintLayout layout = (ConstraintLayout) a_2.V(view, ViewIds.button_component_background);;
        if (layout != null) {
            TextView title = (TextView) a_2.V(view, ViewIds.button_component_title);;
            if (title != null) {
                Guideline guideline1 = (Guideline) a_2.V(view, ViewIds.guideline_vertical_15);;
                if (guideline1 != null) {
                    Guideline guideline2 = (Guideline) a_2.V(view, ViewIds.guideline_vertical_85);;
                    if (guideline2 != null) {
                        this.layoutBinding = new MessageImageCurrentUserBinding((ConstraintLayout) view, layout, title, guideline1, guideline2, 0);
                        if (attrs != null) {
                            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonComponent, 0, 0);
                            b_2.q("obtainStyledAttributes(...)", a);
                            try {
                                // getResourceId returns -1 when the attribute is absent, keeping
                                // the unset marker.
                                this.startIconRes = a.getResourceId(R.styleable.ButtonComponent_start_icon, -1);
                                this.titleRes = a.getResourceId(R.styleable.ButtonComponent_button_title, -1);
                                this.titleColorRes = a.getResourceId(R.styleable.ButtonComponent_button_title_color, -1);
                                this.backgroundColorRes = a.getResourceId(R.styleable.ButtonComponent_button_color, -1);
                            } finally {
                                a.recycle();
                            }
                        }
                        if (this.startIconRes != -1) {
                            // The icon goes in the start slot, which follows layout direction; the
                            // other slots are cleared with 0.
                            title.setCompoundDrawablesRelativeWithIntrinsicBounds(this.startIconRes, 0, 0, 0);
                        }
                        if (this.titleRes != -1) {
                            title.setText(this.titleRes);
                        }
                        if (this.titleColorRes != -1) {
                            Context context2 = getContext();
                            b_2.q("getContext(...)", context2);
                            // titleColorRes is passed to getThemeColor with the context rather
                            // than used directly as a colour.
                            title.setTextColor(AppUtilsKt.getThemeColor(this.titleColorRes, context2));
                        }
                        if (this.backgroundColorRes != -1) {
                            layout.setBackgroundTintList(i_2.b(this.backgroundColorRes, getContext()));
                            return;
                        }
                        return;
                    }
                    ViewId = ViewIds.guideline_vertical_85;
                } else {
                    ViewId = ViewIds.guideline_vertical_15;
                }
            } else {
                ViewId = ViewIds.button_component_title;
            }
        } else {
            ViewId = ViewIds.button_component_background;
        }

        // Reached only when a required child is missing; the message carries the resource name of
        // that id.
        String missingId = view.getResources().getResourceName(ViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final String getText() {
        return ((TextView) this.layoutBinding.textView).getText().toString();
    }

    public final void setText(String text) {
        b_2.r("text", text);
        ((TextView) this.layoutBinding.textView).setText(text);
    }
}
