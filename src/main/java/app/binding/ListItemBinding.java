/*
 * Bundles a list row's root and seven child views in one object. One constructor takes a
 * ConstraintLayout and a Guideline as start and end views and sets kind 0. The other takes two
 * ImageViews and sets kind 1. startView and endView are typed as View so both shapes fit, and
 * callers cast them according to kind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ListItemBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final View startView;

  public final View endView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView extraText;

  public ListItemBinding(ConstraintLayout root, ConstraintLayout startView, Guideline endView, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText, TextView extraText) {
    this.kind = 0;
    this.root = root;
    this.startView = startView;
    this.endView = endView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.extraText = extraText;
  }

  public ListItemBinding(ConstraintLayout root, ImageView startView, ImageView endView, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText, TextView extraText) {
    this.kind = 1;
    this.root = root;
    this.startView = (View) startView;
    this.endView = (View) endView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.extraText = extraText;
  }

  @Override
  public View b() {
    // Both kinds use root as the top view, so kind does not change the result.
    switch (kind) {
      default:
        return root;
    }
  }
}
