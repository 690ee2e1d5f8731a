/*
 * Wraps a single root ConstraintLayout with no child references; b() returns it as the top view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public RootBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View b() {
    return root;
  }
}
