/*
 * Drives the settings screen: initViews wires the toolbar back action, version label, item clicks
 * and biometrics switch, and initObservers routes the view model's delete and logout results to
 * SettingsCallbackLambda. The view model, stored user and Google client come from lazy properties
 * backed by SettingsActionLambda ids, so each is created on first use.
 */
package settings

import app.home.actions.HomeTab

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.suke.widget.SwitchButton

import g8.Analytics

import io.n2go.app.base.BaseFragment
import io.n2go.app.features.home.HomeActivity

import app.resources2.LayoutRes
import app.resources2.StringIds

import app.binding.FragmentSettingsBinding

import vd.SettingsItemClickListener

class SettingsFragment : BaseFragment<SettingsViewModel>(LayoutRes.fragment_settings), SettingsItemClickListener {
  /**
   * The binding delegate is given FragmentSettingsBindingFunction, which throws if any required
   * view is absent.
   */
  override val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBindingFunction)

  private val viewModelLazy: Lazy<Any?> = lazy(SettingsActionLambda(this, 6))

  internal val signupModel: Any? by lazy(SettingsActionLambda(this, 5))

  internal val googleOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
  }

  internal val googleClient: Any? by lazy(SettingsActionLambda(this, 2))

  private val appVersion: String = " v:1.4.4"

  /**
   * Casts the lazily resolved value; the first access triggers the view model lookup.
   */
  override val vm: SettingsViewModel
    get() = viewModelLazy.value as SettingsViewModel

  override fun initViews() {
    Analytics.logEvent("SETTINGS_SCREEN_SHOW")
    HomeActivity.selectedTab.postValue(HomeTab.PROFILE)
    this.binding.toolbarSettings.setOnBackPressed(SettingsActionLambda(this, 3))
    this.binding.tvVersionName.setText(this.getString(StringIds.app_name) + this.appVersion)
    val binding = this.binding
    // Every item except biometrics reports clicks to this fragment; biometrics uses its switch
    // instead.
    listOf(binding.settingsSubscription, binding.settingsExpenses, binding.settingsPricing,
        binding.settingsPinLock, binding.settingsHelp, binding.settingsSupport,
        binding.settingsTermsOfUse, binding.settingsPrivacy, binding.settingsLogout,
        binding.settingsDeleteAccount).forEach {
        it.setOnSettingsItemClickListener(this)
    }
    // When this check on the activity fails, the switch is disabled and gets no listener, so the
    // stored flag cannot change from here.
    if (!f5.d_2.g(this.requireActivity())) {
      val itemBinding = this.binding.settingsBiometrics.binding
      (itemBinding.control as SwitchButton).setEnabled(false)
      (itemBinding.control as SwitchButton).setShadowEffect(false)
    } else {
      this.binding.settingsBiometrics.setSwitchState(this.sharedPreferences.isBiometricsActive)
      this.binding.settingsBiometrics.setSwitchListener(SettingsCallbackLambda(this, 2))
    }
  }

  override fun initObservers() {
    this.vm.deleteAccountResult.observe(this, SettingsCallbackLambda(this, 0))
    this.vm.logoutResult.observe(this, SettingsCallbackLambda(this, 1))
  }

  companion object
}
