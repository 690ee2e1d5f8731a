/*
 * Holds a NestedScrollView and two button components. The top view returned by b() is the scroll
 * view itself rather than a ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import io.n2go.app.widget.ButtonComponent;

public final class ScrollButtonsBinding implements b2.a_2 {
  public final NestedScrollView scrollView;

  public final ButtonComponent primaryButton;

  public final ButtonComponent secondaryButton;

  public ScrollButtonsBinding(NestedScrollView scrollView, ButtonComponent primaryButton, ButtonComponent secondaryButton) {
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public View b() {
    return scrollView;
  }
}
