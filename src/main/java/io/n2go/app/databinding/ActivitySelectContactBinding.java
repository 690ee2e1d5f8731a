/*
 * Binds the select-contact screen: inflate builds the layout, and bind checks nine views by id in
 * a set order, throwing a NullPointerException that names the first one absent. Five of them are
 * kept along with the root. The type-number container, both separators and the menu fragment
 * container must exist but are dropped after the check. Four further fields repeat kept views
 * under second names and are set in the constructor to the same objects.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import com.google.android.material.tabs.TabLayout;
import io.n2go.app.widget.EditableComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_select_contact.xml.
 */
public final class ActivitySelectContactBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final EditableComponent etNumberToMessage;
   public final ImageView imgFlag;
   public final TabLayout tabLayoutContacts;
   public final ToolbarComponent toolbarAddNewContact;
   public final TextView tvPhoneCode;
   /** The same view as etNumberToMessage; callers read it under this name too. */
   public final EditableComponent inputPhoneNumber;
   /** The same view as tabLayoutContacts; callers read it under this name too. */
   public final TabLayout tabLayout;
   /** The same view as toolbarAddNewContact; callers read it under this name too. */
   public final ToolbarComponent toolbar;
   /** The same view as tvPhoneCode; callers read it under this name too. */
   public final TextView tvDialingCode;

   /**
    * The parameters come in a different order from the one bind finds the views in: the text field
    * is second here though it is sixth among the checks, so callers must pass arguments by this
    * signature.
    */
   public ActivitySelectContactBinding(ConstraintLayout root, EditableComponent etNumberToMessage, ImageView imgFlag, TabLayout tabLayoutContacts, ToolbarComponent toolbarAddNewContact, TextView tvPhoneCode) {
      this.root = root;
      this.etNumberToMessage = etNumberToMessage;
      this.imgFlag = imgFlag;
      this.tabLayoutContacts = tabLayoutContacts;
      this.toolbarAddNewContact = toolbarAddNewContact;
      this.tvPhoneCode = tvPhoneCode;
      // Each alias holds the same reference as its source field; inputPhoneNumber and
      // etNumberToMessage are one EditableComponent, so a listener added through either name sits
      // on that single view.
      this.inputPhoneNumber = etNumberToMessage;
      this.tabLayout = tabLayoutContacts;
      this.toolbar = toolbarAddNewContact;
      this.tvDialingCode = tvPhoneCode;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivitySelectContactBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySelectContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that the returned view is the layout root, which bind casts to
      // ConstraintLayout; a true attachToParent needs a non-null parent for addView.
      View view = inflater.inflate(LayoutRes.activity_select_contact, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivitySelectContactBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_add_new_contact;
      ToolbarComponent toolbarAddNewContact = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddNewContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_type_number;
      // Found and checked only; the local is not passed on, so the binding offers no field for
      // this container.
      ConstraintLayout constraintTypeNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_flag;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_phone_code;
      TextView tvPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator_phone;
      // Looked up as a plain View with no cast; like the second separator, it is checked and then
      // dropped.
      View viewSeparatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPhone == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_number_to_message;
      EditableComponent etNumberToMessage = (EditableComponent) ViewBindings.findChildViewById(rootView, id);
      if (etNumberToMessage == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tab_layout_contacts;
      TabLayout tabLayoutContacts = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContacts == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.fragment_menu_select_contact;
      // The menu container must be present even though the binding keeps no reference to it.
      FragmentContainerView fragmentMenuSelectContact = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuSelectContact == null) {
         throw missing(rootView, id);
      }
      return new ActivitySelectContactBinding((ConstraintLayout) rootView, etNumberToMessage, imgFlag, tabLayoutContacts, toolbarAddNewContact, tvPhoneCode);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
