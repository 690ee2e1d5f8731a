/*
 * Pairs a button component with a loading component inside a root ConstraintLayout so both are
 * reached from one object; b() returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.CustomLoadingComponent;

public final class LoadingButtonBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ButtonComponent button;

  public final CustomLoadingComponent loadingView;

  public LoadingButtonBinding(ConstraintLayout root, ButtonComponent button, CustomLoadingComponent loadingView) {
    this.root = root;
    this.button = button;
    this.loadingView = loadingView;
  }

  @Override
  public View b() {
    return root;
  }
}
