package app.binding;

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

/**
 * View binding for activity_home.xml: the five tabs of the bottom menu (contacts, keypad,
 * messages, profile, recents), each a container with its icon and label. The fragment container
 * and the menu's badges are looked up by id where they are used.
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

   public static HomeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.activity_home, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static HomeBinding bind(View rootView) {
      // Every view the binding holds is looked up; the first one missing is named in the exception.
      return new HomeBinding((ConstraintLayout) rootView,
            (ConstraintLayout) required(rootView, ViewIds.constraint_contacts),
            (ConstraintLayout) required(rootView, ViewIds.constraint_keypad),
            (ConstraintLayout) required(rootView, ViewIds.constraint_messages),
            (ConstraintLayout) required(rootView, ViewIds.constraint_profile),
            (ConstraintLayout) required(rootView, ViewIds.constraint_recents),
            (ImageView) required(rootView, ViewIds.img_contact),
            (ImageView) required(rootView, ViewIds.img_keypad),
            (ImageView) required(rootView, ViewIds.img_messages),
            (ImageView) required(rootView, ViewIds.img_profile),
            (ImageView) required(rootView, ViewIds.img_recent),
            (TextView) required(rootView, ViewIds.tv_contact),
            (TextView) required(rootView, ViewIds.tv_keypad),
            (TextView) required(rootView, ViewIds.tv_messages),
            (TextView) required(rootView, ViewIds.tv_profile),
            (TextView) required(rootView, ViewIds.tv_recent));
   }

   private static View required(View rootView, int id) {
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
      return view;
   }
}
