package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.CustomLoadingComponent;

/**
 * View binding for activity_signin.xml.
 */
public final class ActivitySigninBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout button;
   public final CustomLoadingComponent loadingView;

   public ActivitySigninBinding(ConstraintLayout root, ConstraintLayout button, CustomLoadingComponent loadingView) {
      this.root = root;
      this.button = button;
      this.loadingView = loadingView;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivitySigninBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySigninBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_signin, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivitySigninBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.btn_signin_google;
      ConstraintLayout button = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.custom_loading_message;
      CustomLoadingComponent loadingView = (CustomLoadingComponent) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
         throw missing(rootView, id);
      }
      return new ActivitySigninBinding((ConstraintLayout) rootView, button, loadingView);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
