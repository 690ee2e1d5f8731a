/*
 * Copies eight view references out of a ContactsSearchBinding into its own final fields, so
 * inflate and bind both end in that binding's bind on the same root. There is no single-argument
 * inflate, so callers always pass a parent and the attach flag.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ContactsSearchBinding;
import app.resources2.LayoutRes;

/**
 * View binding for fragment_phone_contacts.xml under the name the phone contacts screen uses. The
 * lookups are ContactsSearchBinding's, which binds the same layout; this class holds its views.
 */
public final class FragmentPhoneContactsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final EditText etSearchCountries;
   public final Group groupGetContacts;
   public final ImageView imgImportContacts;
   public final RecyclerView recyclePhoneContacts;
   public final RecyclerView recycleSearchContacts;
   public final TextView tvContactNotFound;
   public final TextView tvImportContacts;

   /**
    * Reads each field of b once. The two bindings then share the view objects, but these fields
    * are copies of the references, so later reassignment in b would not reach them.
    */
   public FragmentPhoneContactsBinding(ContactsSearchBinding b) {
      this.root = b.root;
      this.etSearchCountries = b.etSearchCountries;
      this.groupGetContacts = b.groupGetContacts;
      this.imgImportContacts = b.imgImportContacts;
      this.recyclePhoneContacts = b.recyclePhoneContacts;
      this.recycleSearchContacts = b.recycleSearchContacts;
      this.tvContactNotFound = b.tvContactNotFound;
      this.tvImportContacts = b.tvImportContacts;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static FragmentPhoneContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation leaves the view detached and only addView attaches it, which needs a non-null
      // parent when attachToParent is true.
      View view = inflater.inflate(LayoutRes.fragment_phone_contacts, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static FragmentPhoneContactsBinding bind(View rootView) {
      // Any failure to find a view arises inside ContactsSearchBinding.bind; this method adds no
      // check of its own.
      return new FragmentPhoneContactsBinding(ContactsSearchBinding.bind(rootView));
   }
}
