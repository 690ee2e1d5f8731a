/*
 * Binds an already inflated contacts search layout by resolving each required child view by id and
 * wrapping them in one immutable holder. The static bind method performs the lookups in a fixed
 * order and either returns a fully populated binding or throws, so every field of an instance it
 * returns is non-null. The two vertical guidelines must exist for bind to succeed, but they are
 * not kept afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ContactsSearchBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final EditText etSearchCountries;
   public final Group groupGetContacts;
   public final ImageView imgImportContacts;
   public final RecyclerView recyclePhoneContacts;
   public final RecyclerView recycleSearchContacts;
   public final TextView tvContactNotFound;
   public final TextView tvImportContacts;

   /**
    * Assigns fields with no checks of its own; bind is the path that confirms the views exist
    * under rootView.
    */
   public ContactsSearchBinding(ConstraintLayout root, EditText etSearchCountries, Group groupGetContacts, ImageView imgImportContacts, RecyclerView recyclePhoneContacts, RecyclerView recycleSearchContacts, TextView tvContactNotFound, TextView tvImportContacts) {
      this.root = root;
      this.etSearchCountries = etSearchCountries;
      this.groupGetContacts = groupGetContacts;
      this.imgImportContacts = imgImportContacts;
      this.recyclePhoneContacts = recyclePhoneContacts;
      this.recycleSearchContacts = recycleSearchContacts;
      this.tvContactNotFound = tvContactNotFound;
      this.tvImportContacts = tvImportContacts;
   }

   @Override
   public View getRoot() {
      return root;
   }

//region bind

   public static ContactsSearchBinding bind(View rootView) {
      // i always holds the id of the lookup in progress, so when a lookup returns null the nesting
      // falls through to the throw with i naming exactly that view; for example, if the group is
      // absent, i is still group_get_contacts at the throw.
      int i = ViewIds.et_search_countries;
      EditText etSearch;
      if ((etSearch = (EditText) ViewBindings.findChildViewById(rootView, i)) != null) {
         i = ViewIds.group_get_contacts;
         Group getContactsGroup;
         if ((getContactsGroup = (Group) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = ViewIds.guideline_vertical_05;
            Guideline guideline05;
            // Guidelines are looked up only to require their presence; a null here fails the bind
            // like any other absent view.
            if ((guideline05 = (Guideline) ViewBindings.findChildViewById(rootView, i)) != null) {
               i = ViewIds.guideline_vertical_95;
               Guideline guideline95;
               if ((guideline95 = (Guideline) ViewBindings.findChildViewById(rootView, i)) != null) {
                  i = ViewIds.img_import_contacts;
                  ImageView imgImportContacts;
                  if ((imgImportContacts = (ImageView) ViewBindings.findChildViewById(rootView, i)) != null) {
                     i = ViewIds.recycle_phone_contacts;
                     RecyclerView recyclePhoneContacts;
                     if ((recyclePhoneContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, i)) != null) {
                        i = ViewIds.recycle_search_contacts;
                        RecyclerView recycleSearchContacts;
                        if ((recycleSearchContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, i)) != null) {
                           i = ViewIds.tv_contact_not_found;
                           TextView tvContactNotFound;
                           if ((tvContactNotFound = (TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                              i = ViewIds.tv_import_contacts;
                              TextView tvImportContacts;
                              if ((tvImportContacts = (TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                 // rootView is cast to ConstraintLayout, so passing any other view
                                 // type throws ClassCastException even when every child is found.
                                 return new ContactsSearchBinding((ConstraintLayout) rootView, etSearch, getContactsGroup, imgImportContacts, recyclePhoneContacts, recycleSearchContacts, tvContactNotFound, tvImportContacts);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its full resource name for the message; it
      // throws Resources.NotFoundException if the id has no name.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
//endregion
}
