package io.n2go.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.CardWithImageBinding;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

/**
 * The banner on the numbers screen that asks for a review (component_review_app). Its close icon
 * hides the banner.
 */
public final class ReviewAppBannerComponent extends ConstraintLayout {
    /** The inflated banner: its root is the card (constraint_review_banner), image the close icon. */
    public final CardWithImageBinding binding;

    public ReviewAppBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(LayoutRes.component_review_app, this, false);
        addView(root);
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, ViewIds.img_close_review);
        if (closeIcon == null) {
            String missingId = root.getResources().getResourceName(ViewIds.img_close_review);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new CardWithImageBinding((ConstraintLayout) root, (ConstraintLayout) root, closeIcon);
        binding.image.setOnClickListener(v -> setVisibility(View.GONE));
    }
}
