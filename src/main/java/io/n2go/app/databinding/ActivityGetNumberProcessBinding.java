package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_get_number_process.xml.
 */
public final class ActivityGetNumberProcessBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ToolbarComponent toolbarGetNumber;
   /** The same view as toolbarGetNumber; callers read it under this name too. */
   public final ToolbarComponent toolbar;

   public ActivityGetNumberProcessBinding(ConstraintLayout root, ToolbarComponent toolbarGetNumber) {
      this.root = root;
      this.toolbarGetNumber = toolbarGetNumber;
      this.toolbar = toolbarGetNumber;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityGetNumberProcessBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityGetNumberProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_get_number_process, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivityGetNumberProcessBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_get_number;
      ToolbarComponent toolbarGetNumber = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGetNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.fragment_get_number_container;
      FragmentContainerView fragmentGetNumberContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentGetNumberContainer == null) {
         throw missing(rootView, id);
      }
      return new ActivityGetNumberProcessBinding((ConstraintLayout) rootView, toolbarGetNumber);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
