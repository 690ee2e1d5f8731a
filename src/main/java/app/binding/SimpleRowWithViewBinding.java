/*
 * Holds a root ConstraintLayout with two further views. divider is filled from the cl argument.
 * kind comes from the caller and does not affect b(), which returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleRowWithViewBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final View view;

  public final View divider;

  public SimpleRowWithViewBinding(ConstraintLayout root, View view, View cl, int what) {
    this.kind = what;
    this.root = root;
    this.view = view;
    this.divider = cl;
  }

  @Override
  public View b() {
    switch (kind) {
      default:
       return root;
    }
  }
}
