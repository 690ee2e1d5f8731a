package io.n2go.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * View binding for layout_recent_tabs.xml, the recents tab bar: the four filter tabs and textView,
 * the indicator that slides under the selected tab.
 */
public final class LayoutRecentTabsBinding implements ViewBinding {

   public final LinearLayout root;
   public final TextView textView;
   public final TextView allTab;
   public final TextView missedTab;
   public final TextView recordingsTab;
   public final TextView voicemailTab;

   public LayoutRecentTabsBinding(LinearLayout root, TextView textView, TextView allTab, TextView missedTab, TextView recordingsTab, TextView voicemailTab) {
      this.root = root;
      this.textView = textView;
      this.allTab = allTab;
      this.missedTab = missedTab;
      this.recordingsTab = recordingsTab;
      this.voicemailTab = voicemailTab;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static LayoutRecentTabsBinding bind(View rootView) {
      int id = ViewIds.select;
      TextView select = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (select != null) {
         id = ViewIds.tv_tab_all;
         TextView tvTabAll = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvTabAll != null) {
            id = ViewIds.tv_tab_missed;
            TextView tvTabMissed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabMissed != null) {
               id = ViewIds.tv_tab_recording;
               TextView tvTabRecording = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (tvTabRecording != null) {
                  id = ViewIds.tv_tab_voicemail;
                  TextView tvTabVoicemail = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tvTabVoicemail != null) {
                     return new LayoutRecentTabsBinding((LinearLayout) rootView, select, tvTabAll, tvTabMissed, tvTabRecording, tvTabVoicemail);
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
