/*
 * Builds the privacy screen's binding: inflate inflates the layout with no parent and passes it to
 * bind, whose lookups fill the fields. b() returns the root, which serves as getRoot() through
 * a_2.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ButtonComponent;

/**
 * View binding for activity_privacy.xml: the back icon, the privacy text and the accept button.
 */
public final class ActivityPrivacyBinding implements b2.a_2 {

   public final ConstraintLayout root;
   public final ButtonComponent acceptButton;
   public final ImageView backButton;
   public final TextView txtContent;

   public ActivityPrivacyBinding(ConstraintLayout root, ButtonComponent acceptButton, ImageView backButton, TextView txtContent) {
      this.root = root;
      this.acceptButton = acceptButton;
      this.backButton = backButton;
      this.txtContent = txtContent;
   }

   public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(LayoutRes.activity_privacy, null, false));
   }

   /**
    * The root cast throws if the layout's top view is not a ConstraintLayout. btn_privacy_continue
    * fills acceptButton and img_back fills backButton. findViewById returns null for an absent id,
    * and that null is stored as is.
    */
   public static ActivityPrivacyBinding bind(View root) {
      return new ActivityPrivacyBinding((ConstraintLayout) root,
            root.findViewById(ViewIds.btn_privacy_continue),
            root.findViewById(ViewIds.img_back),
            root.findViewById(ViewIds.tv_privacy));
   }

   @Override
   public View b() {
      return root;
   }
}
