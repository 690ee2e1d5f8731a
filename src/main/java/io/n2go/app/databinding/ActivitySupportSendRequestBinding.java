/*
 * Binds the support-request screen's layout to typed fields. inflate creates the view tree, bind
 * walks it for each required id, and the constructor keeps the views callers work with. inflate
 * always ends in bind, so a layout lacking any required view fails at creation with a
 * NullPointerException naming that view rather than later at first use.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.EditableComponent;

/**
 * View binding for activity_support_send_request.xml.
 */
public final class ActivitySupportSendRequestBinding implements ViewBinding {

   /**
    * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
    * with another root type fails there with a ClassCastException.
    */
   public final ConstraintLayout root;
   public final ConstraintLayout constraintAttachFile;
   public final EditableComponent etEmail;
   public final EditText etRequest;
   public final ImageView imgAttachImageDelete;
   public final ProgressBar progressSupport;
   public final TextView tvAttachFile;

   /**
    * Stores each view as given and never looks views up again, so the fields stay tied to the tree
    * that bind walked.
    */
   public ActivitySupportSendRequestBinding(ConstraintLayout root, ConstraintLayout constraintAttachFile, EditableComponent etEmail, EditText etRequest, ImageView imgAttachImageDelete, ProgressBar progressSupport, TextView tvAttachFile) {
      this.root = root;
      this.constraintAttachFile = constraintAttachFile;
      this.etEmail = etEmail;
      this.etRequest = etRequest;
      this.imgAttachImageDelete = imgAttachImageDelete;
      this.progressSupport = progressSupport;
      this.tvAttachFile = tvAttachFile;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivitySupportSendRequestBinding inflate(LayoutInflater inflater) {
      // With no parent, the inflated root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
   }

   public static ActivitySupportSendRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates against the parent with attachToRoot false, so the root receives the parent's
      // layout params while attaching stays under this method's control. attachToParent true
      // therefore needs a non-null parent.
      View view = inflater.inflate(LayoutRes.activity_support_send_request, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Ids are checked in a fixed order and the first absent one stops binding. Example: with both
    * separators missing, only view_separator_support is reported.
    */
   public static ActivitySupportSendRequestBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.et_email;
      EditableComponent etEmail = (EditableComponent) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator_support;
      View viewSeparatorSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSupport == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_request;
      EditText etRequest = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRequest == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator_support_2;
      View viewSeparatorSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSupport2 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_attach_file;
      ConstraintLayout constraintAttachFile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintAttachFile == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_attach_file;
      ImageView imgAttachFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAttachFile == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_attach_file;
      TextView tvAttachFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_attach_image_delete;
      ImageView imgAttachImageDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAttachImageDelete == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.progress_support;
      ProgressBar progressSupport = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSupport == null) {
         throw missing(rootView, id);
      }
      // All lookups have succeeded here. The views passed on become the fields, in the
      // constructor's parameter order rather than lookup order.
      return new ActivitySupportSendRequestBinding((ConstraintLayout) rootView, constraintAttachFile, etEmail, etRequest, imgAttachImageDelete, progressSupport, tvAttachFile);
   }

   private static NullPointerException missing(View rootView, int id) {
      // getResourceName turns the numeric id into its full package, type and entry name for the
      // message. An id unknown to these resources makes it throw Resources.NotFoundException
      // instead.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
