/*
 * Gathers the settings screen's views into one object: the root, a loading overlay, eleven rows of
 * one row class, the toolbar and the version text. Each field is final and is set only by the
 * constructor, which assigns its arguments without any check. getRoot then returns the root as a
 * ConstraintLayout.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.CustomLoadingComponent;
import io.n2go.app.widget.SettingsItemComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_settings.xml: the loading overlay, the settings rows, the toolbar and
 * the version text. settings.FragmentSettingsBindingFunction looks the views up and builds it.
 */
public final class FragmentSettingsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final CustomLoadingComponent customLoadingMessage;
   public final SettingsItemComponent settingsBiometrics;
   public final SettingsItemComponent settingsDeleteAccount;
   public final SettingsItemComponent settingsExpenses;
   public final SettingsItemComponent settingsHelp;
   public final SettingsItemComponent settingsLogout;
   public final SettingsItemComponent settingsPinLock;
   public final SettingsItemComponent settingsPricing;
   public final SettingsItemComponent settingsPrivacy;
   public final SettingsItemComponent settingsSubscription;
   public final SettingsItemComponent settingsSupport;
   public final SettingsItemComponent settingsTermsOfUse;
   public final ToolbarComponent toolbarSettings;
   public final TextView tvVersionName;

   /**
    * After root and the loading view, the eleven rows come in alphabetical order of their names,
    * the same order as the fields. They all share one type, so a call that swaps two rows still
    * compiles, and the screen then updates the wrong row.
    */
   public FragmentSettingsBinding(ConstraintLayout root, CustomLoadingComponent customLoadingMessage, SettingsItemComponent settingsBiometrics, SettingsItemComponent settingsDeleteAccount, SettingsItemComponent settingsExpenses, SettingsItemComponent settingsHelp, SettingsItemComponent settingsLogout, SettingsItemComponent settingsPinLock, SettingsItemComponent settingsPricing, SettingsItemComponent settingsPrivacy, SettingsItemComponent settingsSubscription, SettingsItemComponent settingsSupport, SettingsItemComponent settingsTermsOfUse, ToolbarComponent toolbarSettings, TextView tvVersionName) {
      this.root = root;
      this.customLoadingMessage = customLoadingMessage;
      this.settingsBiometrics = settingsBiometrics;
      this.settingsDeleteAccount = settingsDeleteAccount;
      this.settingsExpenses = settingsExpenses;
      this.settingsHelp = settingsHelp;
      this.settingsLogout = settingsLogout;
      this.settingsPinLock = settingsPinLock;
      this.settingsPricing = settingsPricing;
      this.settingsPrivacy = settingsPrivacy;
      this.settingsSubscription = settingsSubscription;
      this.settingsSupport = settingsSupport;
      this.settingsTermsOfUse = settingsTermsOfUse;
      // The toolbar and the version text come last, after the rows. A new row belongs among the
      // rows, in its alphabetical place, both in this list and in every caller's argument list.
      this.toolbarSettings = toolbarSettings;
      this.tvVersionName = tvVersionName;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}
