/*
 * Groups a card's root ConstraintLayout with its inner content layout and image view; b() returns
 * root as the top view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardWithImageBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ConstraintLayout content;

  public final ImageView image;

  public CardWithImageBinding(ConstraintLayout root, ConstraintLayout content, ImageView image) {
    this.root = root;
    this.content = content;
    this.image = image;
  }

  @Override
  public View b() {
    return root;
  }
}
