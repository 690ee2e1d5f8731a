package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_home.xml: the five tabs of the bottom menu (contacts, keypad,
 * messages, profile, recents), each a container with its icon and label. The fragment container
 * and the menu's badges are looked up by id where they are used. app.home.actions.HomeViewProvider
 * (kind 0) inflates the layout and builds it.
 */
public final class HomeBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout layoutContact;
   public final ConstraintLayout layoutKeypad;
   public final ConstraintLayout layoutMessages;
   public final ConstraintLayout layoutProfile;
   public final ConstraintLayout layoutRecent;
   public final ImageView imgContact;
   public final ImageView imgKeypad;
   public final ImageView imgMessages;
   public final ImageView imgProfile;
   public final ImageView imgRecent;
   public final TextView tvContact;
   public final TextView tvKeypad;
   public final TextView tvMessages;
   public final TextView tvProfile;
   public final TextView tvRecent;

   public HomeBinding(ConstraintLayout root, ConstraintLayout layoutContact, ConstraintLayout layoutKeypad,
                      ConstraintLayout layoutMessages, ConstraintLayout layoutProfile, ConstraintLayout layoutRecent,
                      ImageView imgContact, ImageView imgKeypad, ImageView imgMessages, ImageView imgProfile,
                      ImageView imgRecent, TextView tvContact, TextView tvKeypad, TextView tvMessages,
                      TextView tvProfile, TextView tvRecent) {
      this.root = root;
      this.layoutContact = layoutContact;
      this.layoutKeypad = layoutKeypad;
      this.layoutMessages = layoutMessages;
      this.layoutProfile = layoutProfile;
      this.layoutRecent = layoutRecent;
      this.imgContact = imgContact;
      this.imgKeypad = imgKeypad;
      this.imgMessages = imgMessages;
      this.imgProfile = imgProfile;
      this.imgRecent = imgRecent;
      this.tvContact = tvContact;
      this.tvKeypad = tvKeypad;
      this.tvMessages = tvMessages;
      this.tvProfile = tvProfile;
      this.tvRecent = tvRecent;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
