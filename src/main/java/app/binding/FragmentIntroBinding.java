/*
 * Holds an intro page's root and its three child views, and makes them either from a new inflation
 * or from a view inflated elsewhere. inflate inflates the layout, adds it to the parent only when
 * asked, and always ends in bind. bind finds each child by id, casts it, and builds the binding
 * only once all three are found, so a layout that lacks one of the views, or holds one of another
 * type, fails here rather than at first use.
 */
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
 * View binding for fragment_intro.xml, one page of the intro pager: its image, title and
 * description over the page's background (the root).
 */
public final class FragmentIntroBinding implements ViewBinding {

   /**
    * bind casts the given view to ConstraintLayout, so a layout root of any other class throws
    * ClassCastException.
    */
   public final ConstraintLayout root;
   public final ImageView imgIntro;
   public final TextView tvIntroTitle;
   public final TextView tvIntroDescription;

   public FragmentIntroBinding(ConstraintLayout root, ImageView imgIntro, TextView tvIntroTitle, TextView tvIntroDescription) {
      this.root = root;
      this.imgIntro = imgIntro;
      this.tvIntroTitle = tvIntroTitle;
      this.tvIntroDescription = tvIntroDescription;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, so the returned view is the inflated
      // root and not the parent. Passing parent still lets the inflater build the right layout
      // params.
      View view = inflater.inflate(LayoutRes.fragment_intro, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      if (attachToParent) {
         parent.addView(view);
      }
      // bind gets the inflated root, not the parent, so the lookup covers only this page's views.
      return bind(view);
   }

   public static FragmentIntroBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.img_intro;
      // The cast runs before the null check, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view exception.
      ImageView imgIntro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
         // missing only builds the exception; throwing it here lets the compiler see that the
         // branch ends.
         throw missing(rootView, id);
      }
      id = ViewIds.tv_intro_title;
      TextView tvIntroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_intro_description;
      TextView tvIntroDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDescription == null) {
         throw missing(rootView, id);
      }
      return new FragmentIntroBinding((ConstraintLayout) rootView, imgIntro, tvIntroTitle, tvIntroDescription);
   }

   private static NullPointerException missing(View rootView, int id) {
      // The message carries the id's full resource name from getResourceName rather than the bare
      // number.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
