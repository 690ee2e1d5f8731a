/*
 * Pairs a root ConstraintLayout with its toolbar component so both come from one object; b()
 * returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.n2go.app.widget.ToolbarComponent;

public final class ToolbarLayoutBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ToolbarComponent toolbar;

  public ToolbarLayoutBinding(ConstraintLayout root, ToolbarComponent toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public View b() {
    return root;
  }
}
