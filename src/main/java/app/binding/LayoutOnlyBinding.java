/*
 * Holds only a root ConstraintLayout and no child views; b() returns root unchanged.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutOnlyBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public LayoutOnlyBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View b() {
    return root;
  }
}
