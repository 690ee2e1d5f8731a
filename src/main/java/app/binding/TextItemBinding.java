/*
 * Pairs a root ConstraintLayout with one TextView and a caller-supplied kind; b() returns root
 * whatever kind is.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextItemBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final TextView textView;

  public TextItemBinding(ConstraintLayout root, TextView textView, int what) {
    this.kind = what;
    this.root = root;
    this.textView = textView;
  }

  @Override
  public View b() {
    switch (kind) {
      default:
       return root;
    }
  }
}
