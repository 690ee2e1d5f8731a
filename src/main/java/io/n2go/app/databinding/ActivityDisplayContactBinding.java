/*
 * Holds the views of the contact display screen, handed in ready-made through the constructor.
 * There is no inflate or bind here, so whoever calls the constructor must have found each view
 * first. contactNumbers and toolbar are set to the same objects as componentContactPhoneNumber and
 * toolbarDisplayContact, so a change made through either name reaches the same view.
 */
package io.n2go.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.ToolbarComponent;
import io.n2go.app.widget.contactNumbers.DisplayNumberContactComponent;

/**
 * View binding for activity_display_contact.xml, built by DisplayContactLambda (kind 0).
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

   /**
    * Every argument is stored as given with no null check: a null passed in stays null in its
    * field, and getRoot returns root unchanged.
    */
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
      // The aliases take the same references, not copies, and the fields are final, so
      // componentContactPhoneNumber and contactNumbers are always one object; a rename must keep
      // both assignments or callers of one of the names lose the view.
      this.contactNumbers = componentContactPhoneNumber;
      this.toolbar = toolbarDisplayContact;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
