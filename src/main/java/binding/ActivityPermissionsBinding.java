/*
 * Builds the permissions screen's binding: inflate inflates the layout with no parent and hands
 * the view to bind, which looks up the five children and keeps them with the root. b() returns
 * that root, and a_2 passes it on as getRoot().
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
 * View binding for activity_permissions.xml: the step icon, title and text, and the allow and
 * skip buttons of the permissions screen.
 */
public final class ActivityPermissionsBinding implements b2.a_2 {

   public final ConstraintLayout root;
   public final ButtonComponent btnAllow;
   public final ButtonComponent btnSkip;
   public final ImageView imgIcon;
   public final TextView txtContent;
   public final TextView txtTitle;

   public ActivityPermissionsBinding(ConstraintLayout root, ButtonComponent btnAllow, ButtonComponent btnSkip, ImageView imgIcon, TextView txtContent, TextView txtTitle) {
      this.root = root;
      this.btnAllow = btnAllow;
      this.btnSkip = btnSkip;
      this.imgIcon = imgIcon;
      this.txtContent = txtContent;
      this.txtTitle = txtTitle;
   }

   public static ActivityPermissionsBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(LayoutRes.activity_permissions, null, false));
   }

   /**
    * Ids and fields do not share names: tv_permission_type fills txtTitle and
    * tv_permission_description fills txtContent. Arguments follow constructor order, and swapping
    * the two buttons or the two texts would still compile. findViewById returns null for an absent
    * id, and that null is stored as is.
    */
   public static ActivityPermissionsBinding bind(View root) {
      return new ActivityPermissionsBinding((ConstraintLayout) root,
            root.findViewById(ViewIds.btn_permission_allow),
            root.findViewById(ViewIds.btn_permission_skip),
            root.findViewById(ViewIds.img_permission),
            root.findViewById(ViewIds.tv_permission_description),
            root.findViewById(ViewIds.tv_permission_type));
   }

   @Override
   public View b() {
      return root;
   }
}
