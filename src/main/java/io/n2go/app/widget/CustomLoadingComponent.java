/*
 * Loading overlay view. The constructor inflates component_custom_loading and requires a Lottie
 * animation view, two vertical guidelines and a message TextView, then builds the binding from
 * them. It sets the message from the loading_message attribute when one is given, and setMessage
 * replaces that text at run time.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.ViewIds;
import app.resources2.LayoutRes;
import io.n2go.app.R;

import app.binding.MessageImageCurrentUserBinding;

import r5.a_2;

import za.b_2;

public final class CustomLoadingComponent extends ConstraintLayout {
    public final MessageImageCurrentUserBinding layoutBinding;
    /**
     * String resource id for the message; -1 when the attribute is absent.
     */
    public int messageRes;

    public CustomLoadingComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        b_2.r("context", context);
        this.messageRes = -1;
        View view = LayoutInflater.from(context).inflate(LayoutRes.component_custom_loading, this, false);
        addView(view);
        // Preset to animation_view, so a missing animation view falls straight through to the
        // throw with that id and needs no else branch.
        int viewId = ViewIds.animation_view;
        // Children are checked in order, and each later null case overwrites viewId. For example,
        // a missing guideline_vertical_66 is reported after both earlier views were found.
        LottieAnimationView constraintLayout = (LottieAnimationView) a_2.V(view, viewId);
        if (constraintLayout != null) {
            Guideline constraintLayout2 = (Guideline) a_2.V(view, ViewIds.guideline_vertical_33);
            if (constraintLayout2 != null) {
                Guideline constraintLayout3 = (Guideline) a_2.V(view, ViewIds.guideline_vertical_66);
                if (constraintLayout3 != null) {
                    TextView constraintLayout4 = (TextView) a_2.V(view, ViewIds.tv_custom_loading);
                    if (constraintLayout4 != null) {
                        this.layoutBinding = new MessageImageCurrentUserBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, 1);
                        // Attributes are read only when XML supplied them, and the array is
                        // recycled in finally even if a read throws.
                        if (attrs != null) {
                            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomLoadingComponent, 0, 0);
                            b_2.q("obtainStyledAttributes(...)", a);
                            try {
                                this.messageRes = a.getResourceId(R.styleable.CustomLoadingComponent_loading_message, -1);
                            } finally {
                                a.recycle();
                            }
                        }
                        if (this.messageRes != -1) {
                            // Runs after the binding is built, so the XML message shows until
                            // setMessage is called.
                            constraintLayout4.setText(this.messageRes);
                            return;
                        }
                        return;
                    }
                    viewId = ViewIds.tv_custom_loading;
                } else {
                    viewId = ViewIds.guideline_vertical_66;
                }
            } else {
                viewId = ViewIds.guideline_vertical_33;
            }
        }

        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setMessage(String message) {
        b_2.r("message", message);
        ((TextView) this.layoutBinding.textView).setText(message);
    }
}
