/*
 * Collects the views of a screen with a toolbar under one root ConstraintLayout: two button
 * components, two image views, and title and subtitle text views. The constructor assigns each
 * argument once to the field of the same name. b() returns root as the top view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.ToolbarComponent;

public final class ToolbarScreenBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ButtonComponent primaryButton;

  public final ButtonComponent secondaryButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ToolbarComponent toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public ToolbarScreenBinding(ConstraintLayout root, ButtonComponent primaryButton, ButtonComponent secondaryButton, ImageView leftIcon, ImageView rightIcon, ToolbarComponent toolbar, TextView titleText, TextView subtitleText) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View b() {
    return root;
  }
}
