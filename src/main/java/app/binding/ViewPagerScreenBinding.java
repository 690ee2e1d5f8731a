/*
 * Pairs a toolbar component with a ViewPager2 under one root ConstraintLayout. b() returns root,
 * and the pager and toolbar are reached through their fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.n2go.app.widget.ToolbarComponent;

public final class ViewPagerScreenBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final ToolbarComponent toolbar;

  public final ViewPager2 viewPager;

  public ViewPagerScreenBinding(ConstraintLayout root, ToolbarComponent toolbar, ViewPager2 viewPager) {
    this.root = root;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public View b() {
    return root;
  }
}
