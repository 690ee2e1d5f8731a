/*
 * Holds a row's root, a divider view and a text view, with kind taken from the caller; b() returns
 * root for every kind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleRowBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final View divider;

  public final TextView textView;

  public SimpleRowBinding(ConstraintLayout root, View view, TextView cl, View v, int what) {
    this.kind = what;
    this.root = root;
    this.divider = view;
    this.textView = cl;
  }

  @Override
  public View b() {
    switch (kind) {
      default:
       return root;
    }
  }
}
