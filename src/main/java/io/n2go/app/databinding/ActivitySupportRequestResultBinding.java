package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ButtonComponent;

/**
 * View binding for activity_support_request_result.xml.
 */
public final class ActivitySupportRequestResultBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ButtonComponent btnSupportGoBack;
   public final ButtonComponent btnSupportSendAnotherRequest;

   public ActivitySupportRequestResultBinding(ConstraintLayout root, ButtonComponent btnSupportGoBack, ButtonComponent btnSupportSendAnotherRequest) {
      this.root = root;
      this.btnSupportGoBack = btnSupportGoBack;
      this.btnSupportSendAnotherRequest = btnSupportSendAnotherRequest;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivitySupportRequestResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySupportRequestResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_support_request_result, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivitySupportRequestResultBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.guideline_vertical_10;
      Guideline guidelineVertical10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical10 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_90;
      Guideline guidelineVertical90 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_support_title;
      TextView tvSupportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_support_message;
      TextView tvSupportMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMessage == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.btn_support_go_back;
      ButtonComponent btnSupportGoBack = (ButtonComponent) ViewBindings.findChildViewById(rootView, id);
      if (btnSupportGoBack == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.btn_support_send_another_request;
      ButtonComponent btnSupportSendAnotherRequest = (ButtonComponent) ViewBindings.findChildViewById(rootView, id);
      if (btnSupportSendAnotherRequest == null) {
         throw missing(rootView, id);
      }
      return new ActivitySupportRequestResultBinding((ConstraintLayout) rootView, btnSupportGoBack, btnSupportSendAnotherRequest);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
