/*
 * Wraps the views of an image message sent by the current user, held under generic View fields
 * plus an integer bindingType tag. inflate creates the layout without attaching it, finds the
 * attached image, play icon and time text, and stores them positionally. Three constructors let
 * other callers fill the same fields with different argument orders.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public final class MessageImageCurrentUserBinding implements ViewBinding {

   /**
    * Tag recorded per constructor: inflate passes 4 and the Guideline constructor fixes 6; getRoot
    * does not depend on it.
    */
   public final int bindingType;
   public final ConstraintLayout root;
   public final View containerView;
   public final View textView;
   public final View leadingView;
   public final View trailingView;

   public MessageImageCurrentUserBinding(ConstraintLayout root, View containerView, View textView, View leadingView, View trailingView, int bindingType) {
      this.bindingType = bindingType;
      this.root = root;
      this.containerView = containerView;
      this.textView = textView;
      this.leadingView = leadingView;
      this.trailingView = trailingView;
   }

   @Override
   public View getRoot() {
      // Every bindingType falls to default, so root is returned regardless of the tag.
      switch (bindingType) {
         default:
            return root;
      }
   }

//region inflate

   public static MessageImageCurrentUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      int resId = LayoutRes.item_message_current_user_image;
      // attachToRoot is false, which leaves the view detached; parent only supplies layout
      // parameters.
      View child = inflater.inflate(resId, parent, false);

      ConstraintLayout root = (ConstraintLayout) child;

      int id = ViewIds.img_attached_current_user;
      ShapeableImageView attachedImage;
      if ((attachedImage = (ShapeableImageView) ViewBindings.findChildViewById(child, id)) != null) {
         id = ViewIds.img_video_play;
         ImageView videoPlay;
         if ((videoPlay = (ImageView) ViewBindings.findChildViewById(child, id)) != null) {
            id = ViewIds.tv_time_message_current_user;
            TextView timeText;
            if ((timeText = (TextView) ViewBindings.findChildViewById(child, id)) != null) {
               // Both six-argument constructors accept these arguments, and Java picks the more
               // specific one whose fifth parameter is TextView, so root becomes containerView,
               // the image leadingView, the play icon trailingView and the time text textView.
               return new MessageImageCurrentUserBinding(root, root, attachedImage, videoPlay, timeText, 4);
            }
         }
      }

      // id names the lookup that returned null, which is the first absent view in check order.
      String missingId = child.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
//endregion

   public MessageImageCurrentUserBinding(ConstraintLayout root, View containerView, View leadingView, View trailingView, TextView textView, int bindingType) {
      this.bindingType = bindingType;
      this.root = root;
      this.containerView = containerView;
      this.leadingView = leadingView;
      this.trailingView = trailingView;
      this.textView = textView;
   }

   public MessageImageCurrentUserBinding(ConstraintLayout root, Guideline leadingView, ImageView containerView, TextView textView, View trailingView) {
      this.bindingType = 6;
      this.root = root;
      this.leadingView = leadingView;
      this.containerView = containerView;
      this.textView = textView;
      this.trailingView = trailingView;
   }

}
