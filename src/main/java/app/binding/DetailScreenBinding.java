/*
 * Keeps direct references to the views of a detail screen under one root ConstraintLayout: a
 * button, a loading component, an image and four text views. The constructor sets each final field
 * once, taking the arguments in declaration order. b() returns root for callers that need the top
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.CustomLoadingComponent;

public final class DetailScreenBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ButtonComponent button;

  public final CustomLoadingComponent loadingView;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public DetailScreenBinding(ConstraintLayout root, ButtonComponent button, CustomLoadingComponent loadingView, ImageView image, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
    this.root = root;
    this.button = button;
    this.loadingView = loadingView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  public View b() {
    return root;
  }
}
