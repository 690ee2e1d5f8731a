package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import io.n2go.app.widget.NumberSelectorComponent;

/**
 * View binding for fragment_recents.xml: the number selector, the tab bar (contentPanel, its own
 * binding) and the container the filtered list goes in.
 */
public final class FragmentRecentsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final NumberSelectorComponent numberSelector;
   public final LayoutRecentTabsBinding contentPanel;
   public final FragmentContainerView fragmentMenuRecents;

   public FragmentRecentsBinding(ConstraintLayout root, NumberSelectorComponent numberSelector, LayoutRecentTabsBinding contentPanel, FragmentContainerView fragmentMenuRecents) {
      this.root = root;
      this.numberSelector = numberSelector;
      this.contentPanel = contentPanel;
      this.fragmentMenuRecents = fragmentMenuRecents;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static FragmentRecentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.fragment_recents, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static FragmentRecentsBinding bind(View rootView) {
      int id = ViewIds.component_my_number;
      NumberSelectorComponent componentMyNumber = (NumberSelectorComponent) ViewBindings.findChildViewById(rootView, id);
      if (componentMyNumber != null) {
         id = ViewIds.fragment_menu_recents;
         FragmentContainerView fragmentMenuRecents = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
         if (fragmentMenuRecents != null) {
            id = ViewIds.guideline_vertical_05;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
               id = ViewIds.guideline_vertical_95;
               if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                  id = ViewIds.tab_layout_recents;
                  View tabLayoutRecents = ViewBindings.findChildViewById(rootView, id);
                  if (tabLayoutRecents != null) {
                     // The tabs are looked up inside the tab bar.
                     LayoutRecentTabsBinding tabs = LayoutRecentTabsBinding.bind(tabLayoutRecents);
                     return new FragmentRecentsBinding((ConstraintLayout) rootView, componentMyNumber, tabs, fragmentMenuRecents);
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
