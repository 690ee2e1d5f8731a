/*
 * Supplies the settings fragment's zero-argument callbacks, with behaviour chosen by the id fixed
 * at construction. The fragment uses instances both as lazy initializers, where the invoke result
 * becomes the lazy value, and as UI actions, which return Unit and run through performAction.
 */
package settings

import g8.Analytics

import io.n2go.domain.models.SignupModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.helpers.runSafely
import app.helpers.setVisibleOnMainThread

// Actions of the settings screen: 0 delete account, 1 Google sign-out, 2 Google client,
// 3 back, 4 logout, 5 stored user, other ids the view model
class SettingsActionLambda : () -> Any? {
  private val id: Int

  private val fragment: SettingsFragment

  constructor(fragment: SettingsFragment, id: Int) {
    this.id = id
    this.fragment = fragment
  }

  public override fun invoke(): Any? {
    return when(this.id) {
  0 -> {
    performAction()
    Unit
  }
  1 -> {
    (this.fragment.googleClient as f5.a_2).b()
  }
  2 -> {
    val activity = this.fragment.requireActivity()
    val options = this.fragment.googleOptions
    f5.d_2.q(options)
    f5.a_2(activity, options)
  }
  3 -> {
    performAction()
    Unit
  }
  4 -> {
    performAction()
    Unit
  }
  5 -> {
    this.fragment.sharedPreferences.user
  }
  else -> {
    // Ids not listed, such as the fragment's 6, resolve the Koin SettingsViewModel through the
    // fragment.
    this.fragment.viewModel<SettingsViewModel>().value
  }
}
  }

  private fun performAction() {
    when(this.id) {
  0 -> {
    // Without a stored user, the delete does nothing at all.
    val user = this.fragment.signupModel as SignupModel?
    if (user != null) {
      Analytics.logEvent("SETTINGS_DELETE_ACCOUNT")
      this.fragment.binding.customLoadingMessage.setVisibleOnMainThread()
      val vm = this.fragment.vm
      val userId = user.userId
      vm.launchOnUI { vm.`ExecuteUseCaseWithIdCoroutine`(userId) }
    }
  }
  3 -> {
    this.fragment.backPressed()
  }
  else -> {
    Analytics.logEvent("SETTINGS_LOGOUT")
    this.fragment.binding.customLoadingMessage.setVisibleOnMainThread()
    // The id 1 action runs wrapped in runSafely before the logout coroutine is launched.
    runSafely(SettingsActionLambda(this.fragment, 1))
    val vm = this.fragment.vm
    vm.launchOnUI { vm.`ExecuteUseCaseCoroutine`() }
  }
}
  }
}
