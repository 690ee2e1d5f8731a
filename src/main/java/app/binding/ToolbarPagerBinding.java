/*
 * Holds a constraint layout with its toolbar component and ViewPager2 as fields, avoiding repeated
 * lookups; getRoot returns that layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.n2go.app.widget.ToolbarComponent;

public final class ToolbarPagerBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ToolbarComponent toolbar;
   public final ViewPager2 viewPager;

   public ToolbarPagerBinding(ConstraintLayout root, ToolbarComponent toolbar, ViewPager2 viewPager) {
      this.root = root;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   @Override
   public View getRoot() {
      return root;
   }

}
