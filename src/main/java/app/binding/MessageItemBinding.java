/*
 * Holds the views of one chat-message row, and kind tells which layout shape the object came from.
 * Five constructors set fixed kinds 6, 0, 5, 1 and 4, and a sixth takes kind from its caller. Two
 * static factories inflate a layout and look up each required child by id, throwing if any child
 * is missing. Fields are widened to View or ViewGroup, so their concrete types depend on kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import io.n2go.app.widget.richLinkPreview.RichLinkView;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

public final class MessageItemBinding implements b2.a_2 {
  /**
   * Values 0 to 5 make b() return root as a ConstraintLayout. Any other value, such as the 6 set
   * by the LinearLayout constructor, makes b() cast root to LinearLayout.
   */
  public final int kind;

  public final ViewGroup root;

  public final TextView textView;

  public final View primaryView;

  public final View secondaryView;

  public final View contentView;

  public final View mediaView;

  public MessageItemBinding(LinearLayout root, TextView textView, TextView primaryView, TextView secondaryView, TextView contentView, TextView mediaView) {
    this.kind = 6;
    this.root = root;
    this.textView = textView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.contentView = contentView;
    this.mediaView = mediaView;
  }

  public MessageItemBinding(ConstraintLayout root, ConstraintLayout contentView, TextView textView, TextView primaryView, TextView secondaryView, View mediaView) {
    this.kind = 0;
    this.root = root;
    this.contentView = contentView;
    this.textView = textView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.mediaView = mediaView;
  }

  /**
   * The arguments cross over: the primaryView argument is stored in contentView, and the
   * contentView argument is stored in primaryView.
   */
  public MessageItemBinding(ConstraintLayout root, ImageView primaryView, ImageView secondaryView, TextView textView, TextView contentView, View mediaView) {
    this.kind = 5;
    this.root = root;
    this.contentView = primaryView;
    this.secondaryView = secondaryView;
    this.textView = textView;
    this.primaryView = contentView;
    this.mediaView = mediaView;
  }

  public MessageItemBinding(ConstraintLayout cl, Guideline layout, ImageView primaryView, ImageView secondaryView, TextView textView, View mediaView) {
    this.kind = 1;
    this.root = cl;
    this.contentView = layout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.textView = textView;
    this.mediaView = mediaView;
  }

  public MessageItemBinding(ConstraintLayout root, ConstraintLayout contentView, ShapeableImageView primaryView, ImageView secondaryView, ImageView mediaView, TextView textView) {
    this.kind = 4;
    this.root = root;
    this.contentView = contentView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.mediaView = mediaView;
    this.textView = textView;
  }

  /**
   * The parameter named kind is a ConstraintLayout stored in secondaryView; the kind field comes
   * from what.
   */
  public MessageItemBinding(ConstraintLayout cl, ConstraintLayout layout, ConstraintLayout kind, View view, TextView textView, TextView view22, int what) {
    this.kind = what;
    this.root = cl;
    this.contentView = layout;
    this.secondaryView = kind;
    this.mediaView = view;
    this.textView = textView;
    this.primaryView = view22;
  }

  /**
   * Inflates the current-user message layout without attaching it to parent, then looks up four
   * children in a fixed order. id is reassigned before each lookup, so if one lookup comes back
   * null the exception names that id. On success root serves as both root and secondaryView, and
   * the result gets kind 2.
   */
  public static MessageItemBinding inflateCurrentUser(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(LayoutRes.item_message_current_user, parent, false);

    int id = ViewIds.constraint_current_message;
    ConstraintLayout layout = (ConstraintLayout) r5.a_2.V(root, id);
    if (layout != null) {
      ConstraintLayout cl = (ConstraintLayout) root;
      id = ViewIds.rich_link_current_user;
      RichLinkView kind = (RichLinkView) r5.a_2.V(root, id);
      if (kind != null) {
        id = ViewIds.tv_message_current_user;
        TextView textView = (TextView) r5.a_2.V(root, id);
        if (textView != null) {
          id = ViewIds.tv_time_message_current_user;
          TextView textView1 = (TextView) r5.a_2.V(root, id);
          if (textView1 != null) {
            return new MessageItemBinding(cl, layout, cl, kind, textView, textView1, 2);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the failing id into its
    // resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the other-user image layout the same way, but casts root to ConstraintLayout before
   * any lookup and passes it as both root and contentView. Through the kind-4 constructor,
   * img_other_user ends up in secondaryView and img_video_play ends up in mediaView.
   */
  public static MessageItemBinding inflateOtherUserImage(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(LayoutRes.item_message_other_user_image, parent, false);

    ConstraintLayout cl = (ConstraintLayout) root;
    int id = ViewIds.img_attached_other_user;
    ShapeableImageView imageView = (ShapeableImageView) r5.a_2.V(root, id);
    if (imageView != null) {
      id = ViewIds.img_other_user;
      ImageView layout = (ImageView) r5.a_2.V(root, id);
      if (layout != null) {
        id = ViewIds.img_video_play;
        ImageView kind = (ImageView) r5.a_2.V(root, id);
        if (kind != null) {
          id = ViewIds.tv_time_message_other_user;
          TextView textView = (TextView) r5.a_2.V(root, id);
          if (textView != null) {
            return new MessageItemBinding(cl, cl, imageView, layout, kind, textView);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Call this only while root is a ConstraintLayout. Every branch casts root the same way, so kind
   * does not change the result.
   */
  public final ConstraintLayout getLayout() {
    switch (kind) {
      case 0:
        ConstraintLayout c0 = (ConstraintLayout) root;
        return c0;
      case 1:
        ConstraintLayout c1 = (ConstraintLayout) root;
        return c1;
      case 2:
        ConstraintLayout c2 = (ConstraintLayout) root;
        return c2;
      case 3:
        ConstraintLayout c3 = (ConstraintLayout) root;
        return c3;
      case 4:
        ConstraintLayout c4 = (ConstraintLayout) root;
        return c4;
      default:
        ConstraintLayout c5 = (ConstraintLayout) root;
        return c5;
    }
  }

  @Override
  public View b() {
    // Kinds 0 to 5 go through getLayout(); every other kind returns root cast to LinearLayout.
    switch (kind) {
      case 0:
        return getLayout();
      case 1:
        return getLayout();
      case 2:
        return getLayout();
      case 3:
        return getLayout();
      case 4:
        return getLayout();
      case 5:
        return getLayout();
      default:
        LinearLayout ll = (LinearLayout) root;
        return ll;
    }
  }
}
