/*
 * Holds a row with an inner layout, two image views and three text views under a root
 * ConstraintLayout. The constructor takes the views in field order, followed by kind. kind is
 * stored, but b() returns root for every value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextItemBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public ThreeTextItemBinding(ConstraintLayout root, ConstraintLayout cl, ImageView iconView, ImageView imageView, TextView titleText, TextView subtitleText, TextView valueText, int what) {
    this.kind = what;
    this.root = root;
    this.contentLayout = cl;
    this.iconView = iconView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  public View b() {
    switch (kind) {
      default:
        return root;
    }
  }
}
