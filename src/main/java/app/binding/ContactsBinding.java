package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import io.n2go.app.widget.NumberSelectorComponent;

/**
 * View binding for fragment_contacts.xml: the number selector, the add-contact icon and the
 * contact tabs. app.contacts.ContactsBindingFactory looks the views up and builds it.
 */
public final class ContactsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final NumberSelectorComponent componentMyNumber;
   public final ImageView imgAddContact;
   public final TabLayout tabLayoutContacts;

   public ContactsBinding(ConstraintLayout root, NumberSelectorComponent componentMyNumber,
                          ImageView imgAddContact, TabLayout tabLayoutContacts) {
      this.root = root;
      this.componentMyNumber = componentMyNumber;
      this.imgAddContact = imgAddContact;
      this.tabLayoutContacts = tabLayoutContacts;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}
