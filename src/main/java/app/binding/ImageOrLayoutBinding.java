/*
 * Wraps one top view plus a second view, and kind decides how b() casts the top view when
 * returning it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageOrLayoutBinding implements b2.a_2 {
  public final int kind;

  public final View view;

  public final View secondView;


  public ImageOrLayoutBinding(View view, View secondView, int what) {
    this.kind = what;
    this.view = view;
    this.secondView = secondView;
  }

  @Override
  public View b() {
    // Kind 0 requires view to be a ConstraintLayout and any other kind requires an ImageView, so a
    // mismatch throws ClassCastException here.
    switch (kind) {
      case 0:
        ConstraintLayout cl = (ConstraintLayout) view;
        return cl;
      default:
        ImageView iv = (ImageView) view;
        return iv;
    }
  }
}
