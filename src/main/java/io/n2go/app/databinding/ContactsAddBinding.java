/*
 * Binds the add-contact screen's layout: a toolbar, a photo image and label, two name fields, six
 * phone-number fields and a container. bind looks up each id and throws naming the first one
 * absent, inflate creates the view tree and hands it to bind, and the constructor stores what bind
 * found. The toolbar is exposed under two names that refer to one object.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.EditableComponent;
import io.n2go.app.widget.NumberContactComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_add_contact.xml.
 */
public final class ContactsAddBinding implements ViewBinding {

   /**
    * Cast from the view handed to bind. A tree whose root is not a ConstraintLayout fails with a
    * ClassCastException.
    */
   public final ConstraintLayout root;
   public final ToolbarComponent toolbarAddNewContact;
   public final ImageView imgAddPhoto;
   public final TextView tvAddPhoto;
   public final EditableComponent etContactFirstName;
   public final EditableComponent etContactLastName;
   /**
    * Six NumberContactComponent fields share one type, so swapping two ids in bind would still
    * compile and bind. Only the field names keep them apart.
    */
   public final NumberContactComponent etContactMobile;
   public final NumberContactComponent etContactWork;
   public final NumberContactComponent etContactHome;
   public final NumberContactComponent etContactOther1;
   public final NumberContactComponent etContactOther2;
   public final NumberContactComponent etContactOther3;
   public final ConstraintLayout constraintAddContact;
   /** The same view as toolbarAddNewContact; callers read it under this name too. */
   public final ToolbarComponent toolbar;

   /**
    * The constructor takes no parameter for the toolbar alias. It derives toolbar from
    * toolbarAddNewContact, which keeps both names on the same instance.
    */
   public ContactsAddBinding(ConstraintLayout root, ToolbarComponent toolbarAddNewContact, ImageView imgAddPhoto, TextView tvAddPhoto, EditableComponent etContactFirstName, EditableComponent etContactLastName, NumberContactComponent etContactMobile, NumberContactComponent etContactWork, NumberContactComponent etContactHome, NumberContactComponent etContactOther1, NumberContactComponent etContactOther2, NumberContactComponent etContactOther3, ConstraintLayout constraintAddContact) {
      this.root = root;
      this.toolbarAddNewContact = toolbarAddNewContact;
      this.imgAddPhoto = imgAddPhoto;
      this.tvAddPhoto = tvAddPhoto;
      this.etContactFirstName = etContactFirstName;
      this.etContactLastName = etContactLastName;
      this.etContactMobile = etContactMobile;
      this.etContactWork = etContactWork;
      this.etContactHome = etContactHome;
      this.etContactOther1 = etContactOther1;
      this.etContactOther2 = etContactOther2;
      this.etContactOther3 = etContactOther3;
      this.constraintAddContact = constraintAddContact;
      this.toolbar = toolbarAddNewContact;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ContactsAddBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is passed only so the root's layout attributes resolve against it. Adding to the
    * parent happens afterwards and only when asked, and then parent must be non-null.
    */
   public static ContactsAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_add_contact, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Lookups run top to bottom: toolbar, photo views, names, the six numbers, then the container.
    * Each absent id throws before later ids are tried. Example: a layout lacking both
    * et_contact_home and constraint_add_contact reports et_contact_home.
    */
   public static ContactsAddBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_add_new_contact;
      ToolbarComponent toolbarAddNewContact = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddNewContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_add_photo;
      ImageView imgAddPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_add_photo;
      TextView tvAddPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_first_name;
      EditableComponent etContactFirstName = (EditableComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactFirstName == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_last_name;
      EditableComponent etContactLastName = (EditableComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactLastName == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_mobile;
      // The cast assumes the layout declares this id as a NumberContactComponent. A different view
      // type under the id fails with a ClassCastException rather than the missing-view message.
      NumberContactComponent etContactMobile = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactMobile == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_work;
      NumberContactComponent etContactWork = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactWork == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_home;
      NumberContactComponent etContactHome = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactHome == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_other1;
      NumberContactComponent etContactOther1 = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactOther1 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_other2;
      NumberContactComponent etContactOther2 = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactOther2 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_contact_other3;
      NumberContactComponent etContactOther3 = (NumberContactComponent) ViewBindings.findChildViewById(rootView, id);
      if (etContactOther3 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_add_contact;
      ConstraintLayout constraintAddContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintAddContact == null) {
         throw missing(rootView, id);
      }
      // Every field is non-null once construction happens here, since each null lookup above
      // throws first.
      return new ContactsAddBinding((ConstraintLayout) rootView, toolbarAddNewContact, imgAddPhoto, tvAddPhoto, etContactFirstName, etContactLastName, etContactMobile, etContactWork, etContactHome, etContactOther1, etContactOther2, etContactOther3, constraintAddContact);
   }

   private static NullPointerException missing(View rootView, int id) {
      // Returns the exception for the caller to throw. The message ends with the id's resource
      // name as resolved by getResourceName, which throws Resources.NotFoundException for an id
      // these resources do not know.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
