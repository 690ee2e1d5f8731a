/*
 * Inflates a subscription row into this ConstraintLayout, binds its child views once in the
 * constructor, and renders a SubscriptionDataModel into them. Construction either yields a
 * complete ListItemBinding or throws, naming the first view ID it could not find.
 * setSubscriptionData writes the text fields and shows an offer or promotion label through
 * setOfferLabel. It then calls setSelectedStatus, which picks the row background and hands one
 * color to setTextColor for the four detail texts. Every method reads the shared binding field.
 */
package io.n2go.app.widget.subscription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import app.binding.ListItemBinding;

import views.ViewFinder;

import app.helpers.AppUtilsKt;

import z.i_2;

import checks.NullChecks;

import models.SubscriptionDataModel;

public final class SubscriptionComponent extends ConstraintLayout {
    /**
     * Assigned only on the constructor's success path; every other path throws, so a constructed
     * instance always has it set.
     */
    public final ListItemBinding binding;

    public SubscriptionComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.requireParameter("context", context);

        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes a
        // direct child of this view and is the root passed to the binding.
        View inflate = LayoutInflater.from(context).inflate(LayoutRes.component_subscription, this, false);
        addView(inflate);
        // i always holds the ID being looked up. When a lookup returns null, the nested ifs fall
        // through with i unchanged, so the exception at the end names exactly that view. For
        // example, if tv_sub_billed is absent, i equals ViewIds.tv_sub_billed when the throw runs.
        int i = ViewIds.constraint_sub;

        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, i);
        if (constraintLayout != null) {
            i = ViewIds.guideline_vertical_50;
            // The vertical_50 and vertical_start guidelines are only checked for presence;
            // guideline_vertical_end is the only guideline handed to the binding.
            if (((Guideline) ViewFinder.findChildView(inflate, i)) != null) {
                i = ViewIds.guideline_vertical_end;
                Guideline guideline = (Guideline) ViewFinder.findChildView(inflate, i);
                if (guideline != null) {
                    i = ViewIds.guideline_vertical_start;
                    if (((Guideline) ViewFinder.findChildView(inflate, i)) != null) {
                        i = ViewIds.tv_offer;
                        TextView textView = (TextView) ViewFinder.findChildView(inflate, i);
                        if (textView != null) {
                            i = ViewIds.tv_price_sub;
                            TextView textView2 = (TextView) ViewFinder.findChildView(inflate, i);
                            if (textView2 != null) {
                                i = ViewIds.tv_sub_billed;
                                TextView textView3 = (TextView) ViewFinder.findChildView(inflate, i);
                                if (textView3 != null) {
                                    i = ViewIds.tv_sub_coins;
                                    TextView textView4 = (TextView) ViewFinder.findChildView(inflate, i);
                                    if (textView4 != null) {
                                        i = ViewIds.tv_sub_period;
                                        TextView textView5 = (TextView) ViewFinder.findChildView(inflate, i);
                                        if (textView5 != null) {
                                            binding = new ListItemBinding((ConstraintLayout) inflate, constraintLayout, guideline, textView, textView2, textView3, textView4, textView5);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * There are three cases. Selected and highlighted tints startView with color_DDEEEF and leaves
     * its background drawable as it was. Selected but not highlighted gets the green stroke, and
     * unselected gets the gray stroke. Text is color_3A414A whenever the row is selected and
     * color_992A2F36 otherwise, whatever the highlight.
     */
    private void setSelectedStatus(SubscriptionDataModel subscriptionDataModel) {
        int i;
        boolean z = subscriptionDataModel.selected;
        ListItemBinding listItemBinding = binding;
        if (z) {
            if (subscriptionDataModel.highlighted) {
                listItemBinding.startView.setBackgroundTintList(i_2.b(ColorRes.color_DDEEEF, listItemBinding.titleText.getContext()));
            } else {
                // The tint is cleared before each stroke drawable is set, so a tint left by an
                // earlier highlighted render does not color the new background.
                listItemBinding.startView.setBackgroundTintList(null);
                listItemBinding.startView.setBackgroundResource(DrawableRes.background_radius_stroke_green_8);
            }
            i = ColorRes.color_3A414A;
        } else {
            listItemBinding.startView.setBackgroundTintList(null);
            listItemBinding.startView.setBackgroundResource(DrawableRes.background_radius_stroke_gray_8);
            i = ColorRes.color_992A2F36;
        }
        setTextColor(i);
    }

    /**
     * Colors the four detail texts alike. Every color is resolved by getThemeColorFromView against
     * tvPriceSub, not against each target view.
     */
    private final void setTextColor(int color) {
        ListItemBinding listItemBinding = binding;
        TextView tvPriceSub = listItemBinding.subtitleText;
        NullChecks.requireValue("tvPriceSub", tvPriceSub);
        tvPriceSub.setTextColor(AppUtilsKt.getThemeColorFromView(tvPriceSub, color));
        TextView tvSubBilled = listItemBinding.valueText;
        NullChecks.requireValue("tvPriceSub", tvPriceSub);
        tvSubBilled.setTextColor(AppUtilsKt.getThemeColorFromView(tvPriceSub, color));
        TextView tvSubCoins = listItemBinding.footerText;
        NullChecks.requireValue("tvPriceSub", tvPriceSub);
        tvSubCoins.setTextColor(AppUtilsKt.getThemeColorFromView(tvPriceSub, color));
        TextView tvSubPeriod = listItemBinding.extraText;
        NullChecks.requireValue("tvPriceSub", tvPriceSub);
        tvSubPeriod.setTextColor(AppUtilsKt.getThemeColorFromView(tvPriceSub, color));
    }

    /**
     * Sets the text and a tinted background, then makes the label visible. Nothing in this class
     * hides it again, so a label shown once stays visible on later renders.
     */
    public final void setOfferLabel(int offerBackgroundColor, String str) {
        ListItemBinding listItemBinding = binding;
        TextView textView = listItemBinding.titleText;
        textView.setText(str);
        Context context = textView.getContext();
        textView.setBackgroundTintList(i_2.b(offerBackgroundColor, context));
        NullChecks.requireValue("tvOffer", textView);
        AppUtilsKt.setVisibleOnMainThread(textView);
    }

    /**
     * Null fields are skipped, so the matching view keeps whatever text it already had; a reused
     * row shows stale text for any field the new model leaves null.
     */
    public final void setSubscriptionData(SubscriptionDataModel subscriptionDataModel) {
        NullChecks.requireParameter("subscriptionDataModel", subscriptionDataModel);
        String str = subscriptionDataModel.price;
        ListItemBinding listItemBinding = binding;
        if (str != null) {
            listItemBinding.subtitleText.setText(str);
        }
        String str2 = subscriptionDataModel.billing;
        if (str2 != null) {
            listItemBinding.valueText.setText(str2);
        }
        String str3 = subscriptionDataModel.period;
        if (str3 != null) {
            listItemBinding.extraText.setText(str3);
        }
        String str4 = subscriptionDataModel.coins;
        // coins wins over coinsFallback, and the footer is written only if at least one of them is
        // non-null. For example, coins null with coinsFallback set shows the fallback, and both
        // null leaves the footer as it was.
        if (str4 != null || subscriptionDataModel.coinsFallback != null) {
            TextView textView = listItemBinding.footerText;
            if (str4 == null) {
                str4 = subscriptionDataModel.coinsFallback;
            }
            textView.setText(str4);
        }
        String str5 = subscriptionDataModel.offer;
        if (str5 != null) {
            setOfferLabel(subscriptionDataModel.highlighted ? ColorRes.color_EFC28A : ColorRes.colorGreen, str5);
        }
        // Runs after the offer branch, so when both offer and promotion are set, the promotion
        // text and the color_EFC28A tint replace the offer label.
        String str6 = subscriptionDataModel.promotion;
        if (str6 != null) {
            setOfferLabel(ColorRes.color_EFC28A, str6);
        }
        // Runs on every render, even when no text field was written, so the background and text
        // colors always follow selected and highlighted.
        setSelectedStatus(subscriptionDataModel);
    }
}
