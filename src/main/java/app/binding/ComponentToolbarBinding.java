/*
 * Binds the toolbar component's five child views to fields and fails fast when any of them is
 * absent. bind tries the ids one after another and builds the binding only when every lookup
 * returns a view. Otherwise it turns the id that failed into its resource name and throws. The
 * constructor only stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * View binding for component_toolbar: the left icon and text, the title, and the right text and
 * icon. Callers read the right text under two names, rightText and tvRightToolbar; both hold the
 * same view.
 */
public final class ComponentToolbarBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ImageView imgLeftToolbar;
   public final ImageView imgRightToolbar;
   public final TextView toolbarTitle;
   public final TextView tvLeftToolbar;
   public final TextView tvRightToolbar;
   public final TextView rightText;

   public ComponentToolbarBinding(ConstraintLayout root, ImageView imgLeftToolbar, ImageView imgRightToolbar, TextView toolbarTitle, TextView tvLeftToolbar, TextView tvRightToolbar) {
      this.root = root;
      this.imgLeftToolbar = imgLeftToolbar;
      this.imgRightToolbar = imgRightToolbar;
      this.toolbarTitle = toolbarTitle;
      this.tvLeftToolbar = tvLeftToolbar;
      this.tvRightToolbar = tvRightToolbar;
      this.rightText = tvRightToolbar;
   }

   @Override
   public View getRoot() {
      return root;
   }

   /**
    * rootView must be the layout's ConstraintLayout root, because the cast at construction throws
    * ClassCastException for any other view type.
    */
   public static ComponentToolbarBinding bind(View rootView) {
      // id is reassigned before each lookup, so after a failed one the code below the nested ifs
      // still holds the id that failed. For example, if img_left_toolbar and img_right_toolbar are
      // found but toolbar_title is not, id equals ViewIds.toolbar_title and the message names that
      // view.
      int id = ViewIds.img_left_toolbar;
      ImageView imgLeftToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeftToolbar != null) {
         id = ViewIds.img_right_toolbar;
         ImageView imgRightToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (imgRightToolbar != null) {
            id = ViewIds.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle != null) {
               id = ViewIds.tv_left_toolbar;
               TextView tvLeftToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (tvLeftToolbar != null) {
                  id = ViewIds.tv_right_toolbar;
                  TextView tvRightToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tvRightToolbar != null) {
                     return new ComponentToolbarBinding((ConstraintLayout) rootView, imgLeftToolbar, imgRightToolbar, toolbarTitle, tvLeftToolbar, tvRightToolbar);
                  }
               }
            }
         }
      }
      // getResourceName gives the full package:type/entry name of the id, which is appended to the
      // fixed message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
