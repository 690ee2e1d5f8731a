package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;
import io.n2go.app.widget.contactNumbers.DisplayNumberContactComponent;

/**
 * View binding for activity_display_contact.xml.
 */
public final class ActivityDisplayContactBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final DisplayNumberContactComponent componentContactPhoneNumber;
   public final ConstraintLayout constraintDeleteContact;
   public final ConstraintLayout constraintShareContact;
   public final ImageView imgCallContact;
   public final ImageView imgEditAddContact;
   public final ImageView imgMessageContact;
   public final ImageView imgPhotoContact;
   public final ImageView imgRecordingContact;
   public final ImageView imgVideoContact;
   public final RecyclerView recyclerCallLogs;
   public final ToolbarComponent toolbarDisplayContact;
   public final TextView tvContactNumber;
   public final TextView tvNameContact;
   public final TextView tvTypeContactNumber;
   public final View viewSeparatorFourth;
   /** The same view as componentContactPhoneNumber; callers read it under this name too. */
   public final DisplayNumberContactComponent contactNumbers;
   /** The same view as toolbarDisplayContact; callers read it under this name too. */
   public final ToolbarComponent toolbar;

   public ActivityDisplayContactBinding(ConstraintLayout root, DisplayNumberContactComponent componentContactPhoneNumber, ConstraintLayout constraintDeleteContact, ConstraintLayout constraintShareContact, ImageView imgCallContact, ImageView imgEditAddContact, ImageView imgMessageContact, ImageView imgPhotoContact, ImageView imgRecordingContact, ImageView imgVideoContact, RecyclerView recyclerCallLogs, ToolbarComponent toolbarDisplayContact, TextView tvContactNumber, TextView tvNameContact, TextView tvTypeContactNumber, View viewSeparatorFourth) {
      this.root = root;
      this.componentContactPhoneNumber = componentContactPhoneNumber;
      this.constraintDeleteContact = constraintDeleteContact;
      this.constraintShareContact = constraintShareContact;
      this.imgCallContact = imgCallContact;
      this.imgEditAddContact = imgEditAddContact;
      this.imgMessageContact = imgMessageContact;
      this.imgPhotoContact = imgPhotoContact;
      this.imgRecordingContact = imgRecordingContact;
      this.imgVideoContact = imgVideoContact;
      this.recyclerCallLogs = recyclerCallLogs;
      this.toolbarDisplayContact = toolbarDisplayContact;
      this.tvContactNumber = tvContactNumber;
      this.tvNameContact = tvNameContact;
      this.tvTypeContactNumber = tvTypeContactNumber;
      this.viewSeparatorFourth = viewSeparatorFourth;
      this.contactNumbers = componentContactPhoneNumber;
      this.toolbar = toolbarDisplayContact;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityDisplayContactBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityDisplayContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_display_contact, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivityDisplayContactBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_display_contact;
      ToolbarComponent toolbarDisplayContact = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDisplayContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_base_contact;
      ConstraintLayout constraintBaseContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintBaseContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_photo_contact;
      ImageView imgPhotoContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_name_contact;
      TextView tvNameContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_call_contact;
      ImageView imgCallContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCallContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_message_contact;
      ImageView imgMessageContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMessageContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_video_contact;
      ImageView imgVideoContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideoContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_recording_contact;
      ImageView imgRecordingContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecordingContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_edit_add_contact;
      ImageView imgEditAddContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_type_contact_number;
      TextView tvTypeContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContactNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_contact_number;
      TextView tvContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.component_contact_phone_number;
      DisplayNumberContactComponent componentContactPhoneNumber = (DisplayNumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (componentContactPhoneNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_start;
      Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_end;
      Guideline guidelineVerticalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_share_remove_contact;
      ConstraintLayout constraintShareRemoveContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintShareRemoveContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_share_contact;
      ConstraintLayout constraintShareContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintShareContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_share;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_share_contact;
      TextView tvShareContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_delete_contact;
      ConstraintLayout constraintDeleteContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDeleteContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_delete_contact;
      ImageView imgDeleteContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_delete_contact;
      TextView tvDeleteContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator_fourth;
      View viewSeparatorFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorFourth == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.recycler_call_logs;
      RecyclerView recyclerCallLogs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallLogs == null) {
         throw missing(rootView, id);
      }
      return new ActivityDisplayContactBinding((ConstraintLayout) rootView, componentContactPhoneNumber, constraintDeleteContact, constraintShareContact, imgCallContact, imgEditAddContact, imgMessageContact, imgPhotoContact, imgRecordingContact, imgVideoContact, recyclerCallLogs, toolbarDisplayContact, tvContactNumber, tvNameContact, tvTypeContactNumber, viewSeparatorFourth);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
