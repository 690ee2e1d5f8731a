/*
 * Holds the views of one inflated badge item in a single immutable object. Three constructors take
 * different concrete view types for the same fields, and kind records which one ran. Fields such
 * as badgeView, labelView and guideline are typed as View, so callers cast them back to the type
 * that matches kind. b() returns root whichever constructor built the object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.n2go.app.widget.BadgeComponent;

public final class BadgeItemBinding implements b2.a_2 {
  /**
   * The first constructor sets 3, the third sets 0, and the second copies the caller's what; b()
   * returns root for every value.
   */
  public final int kind;

  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final View badgeView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View labelView;

  public final View guideline;

  public BadgeItemBinding(ConstraintLayout root, ConstraintLayout contentLayout, ImageView iconView, ImageView badgeView, TextView titleText, TextView subtitleText, TextView labelView, TextView guideline) {
    this.kind = 3;
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelView = labelView;
    this.guideline = guideline;
  }

  /**
   * The parameter order differs from the field order: hotspotView is stored in guideline, and
   * textView is stored in titleText.
   */
  public BadgeItemBinding(ConstraintLayout root, ConstraintLayout cl, ConstraintLayout hotspotView, ImageView iconView, View badgeView, View labelView, TextView textView, TextView subtitleText, int what) {
    this.kind = what;
    this.root = root;
    this.contentLayout = cl;
    this.guideline = hotspotView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.labelView = labelView;
    this.titleText = textView;
    this.subtitleText = subtitleText;
  }

  public BadgeItemBinding(ConstraintLayout root, BadgeComponent contentLayout, Guideline guideline, ImageView iconView, ImageView badgeView, TextView titleText, TextView subtitleText, TextView labelView) {
    this.kind = 0;
    this.root = root;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelView = labelView;
  }

  @Override
  public View b() {
    switch (kind) {
      default:
        return root;
    }
  }
}
