/*
 * Binds the notifications screen's layout: a toolbar, a text view, a list and a
 * CustomLoadingComponent under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which looks up the four ids in turn and throws a NullPointerException naming the first one
 * missing.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.CustomLoadingComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_notifications.xml.
 */
public final class FragmentNotificationsBinding implements ViewBinding {

   public final ConstraintLayout root;
   /**
    * bind casts the view under custom_loading_message to this type, so the layout must declare
    * that class or a subclass there.
    */
   public final CustomLoadingComponent customLoadingMessage;
   public final RecyclerView rvNotifications;
   public final ToolbarComponent toolbarNotifications;
   public final TextView tvNoNotifications;

   public FragmentNotificationsBinding(ConstraintLayout root, CustomLoadingComponent customLoadingMessage, RecyclerView rvNotifications, ToolbarComponent toolbarNotifications, TextView tvNoNotifications) {
      this.root = root;
      this.customLoadingMessage = customLoadingMessage;
      this.rvNotifications = rvNotifications;
      this.toolbarNotifications = toolbarNotifications;
      this.tvNoNotifications = tvNoNotifications;
   }

   @Override
   public View getRoot() {
      return root;
   }

   /**
    * Without a parent, the root keeps no container layout params and is left detached.
    */
   public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passing parent with attachToRoot false lets its layout params apply while the separate
    * addView decides attaching. attachToParent true with a null parent fails at addView.
    */
   public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.fragment_notifications, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * The loading component is looked up last. Example: a layout that lacks both it and the toolbar
    * reports toolbar_notifications.
    */
   public static FragmentNotificationsBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_notifications;
      ToolbarComponent toolbarNotifications = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotifications == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_no_notifications;
      TextView tvNoNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.rv_notifications;
      RecyclerView rvNotifications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.custom_loading_message;
      CustomLoadingComponent customLoadingMessage = (CustomLoadingComponent) ViewBindings.findChildViewById(rootView, id);
      if (customLoadingMessage == null) {
         throw missing(rootView, id);
      }
      // Reached only after all four lookups succeed. The root is cast, not looked up, so it is
      // whatever view bind received.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, customLoadingMessage, rvNotifications, toolbarNotifications, tvNoNotifications);
   }

   private static NullPointerException missing(View rootView, int id) {
      // Called only on a failed lookup. The id's resource name from getResourceName goes into the
      // message, and that call itself throws Resources.NotFoundException for an id these resources
      // lack.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
