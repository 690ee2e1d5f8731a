/*
 * Builds a FragmentSettingsBinding from the settings layout's root view by looking up each
 * expected child id in a fixed order and casting the result to its widget type. The lookups are
 * nested, so the first missing id stops the chain. The id variable then still names that view, and
 * a NullPointerException carrying its resource name is thrown. The binding is built from the root
 * and the collected widgets only when every lookup succeeds. The object is itself the function
 * passed to the fragment's viewBinding delegate.
 */
package settings

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import io.n2go.app.widget.CustomLoadingComponent
import io.n2go.app.widget.SettingsItemComponent
import io.n2go.app.widget.ToolbarComponent

import app.resources2.ViewIds

import app.binding.FragmentSettingsBinding

object FragmentSettingsBindingFunction :
    (@ParameterName(name = "p0") View) -> FragmentSettingsBinding {
  /**
   * Takes the inflated layout root, which must be a ConstraintLayout: the binding casts it
   * directly, and any other type throws ClassCastException.
   */
  public override fun invoke(p0: View): FragmentSettingsBinding {
    // Holds the id of the view being looked up, so a missing one can be reported
    var id = ViewIds.custom_loading_message
    // A lookup that yields a view of another class fails this cast with ClassCastException rather
    // than reaching the null report below.
    val customLoadingMessage = (r5.a_2.V(p0, id) as CustomLoadingComponent?)
    if (customLoadingMessage != null) {
      id = ViewIds.guideline_vertical_05
      // Both guidelines are only checked for presence and are not passed to the binding, so a
      // missing one still aborts the bind.
      if ((r5.a_2.V(p0, id) as Guideline?) != null) {
        id = ViewIds.guideline_vertical_95
        if ((r5.a_2.V(p0, id) as Guideline?) != null) {
          id = ViewIds.settings_biometrics
          val settingsBiometrics = (r5.a_2.V(p0, id) as SettingsItemComponent?)
          if (settingsBiometrics != null) {
            id = ViewIds.settings_delete_account
            val settingsDeleteAccount = (r5.a_2.V(p0, id) as SettingsItemComponent?)
            if (settingsDeleteAccount != null) {
              id = ViewIds.settings_expenses
              val settingsExpenses = (r5.a_2.V(p0, id) as SettingsItemComponent?)
              if (settingsExpenses != null) {
                id = ViewIds.settings_help
                val settingsHelp = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                if (settingsHelp != null) {
                  id = ViewIds.settings_logout
                  val settingsLogout = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                  if (settingsLogout != null) {
                    id = ViewIds.settings_pin_lock
                    val settingsPinLock = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                    if (settingsPinLock != null) {
                      id = ViewIds.settings_pricing
                      val settingsPricing = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                      if (settingsPricing != null) {
                        id = ViewIds.settings_privacy
                        val settingsPrivacy = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                        if (settingsPrivacy != null) {
                          id = ViewIds.settings_subscription
                          val settingsSubscription = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                          if (settingsSubscription != null) {
                            id = ViewIds.settings_support
                            val settingsSupport = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                            if (settingsSupport != null) {
                              id = ViewIds.settings_terms_of_use
                              val settingsTermsOfUse = (r5.a_2.V(p0, id) as SettingsItemComponent?)
                              if (settingsTermsOfUse != null) {
                                id = ViewIds.toolbar_settings
                                val toolbarSettings = (r5.a_2.V(p0, id) as ToolbarComponent?)
                                if (toolbarSettings != null) {
                                  id =
                                      ViewIds.tv_settings_personal
                                  // Like the guidelines, the two section headers are required but
                                  // not kept in the binding.
                                  if ((r5.a_2.V(p0, id) as TextView?) != null) {
                                    id =
                                        ViewIds.tv_settings_support_and_legal
                                    if ((r5.a_2.V(p0, id) as TextView?) != null) {
                                      id = ViewIds.tv_version_name
                                      val tvVersionName = (r5.a_2.V(p0, id) as TextView?)
                                      if (tvVersionName != null) {
                                        // The root comes first and the fourteen kept widgets
                                        // follow in constructor order; swapping two arguments of
                                        // the same type would still compile but would wire the
                                        // wrong views.
                                        val binding =
                                            FragmentSettingsBinding(p0 as ConstraintLayout,
                                                customLoadingMessage, settingsBiometrics,
                                                settingsDeleteAccount, settingsExpenses,
                                                settingsHelp, settingsLogout,
                                                settingsPinLock, settingsPricing,
                                                settingsPrivacy, settingsSubscription,
                                                settingsSupport, settingsTermsOfUse,
                                                toolbarSettings, tvVersionName)
                                        return binding
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if settings_help is absent, id still
    // holds ViewIds.settings_help, and the message ends with the full resource name that
    // getResourceName returns for it.
    throw NullPointerException("Missing required view with ID: ".plus(p0.getResources().getResourceName(id)))
  }
}
