/*
 * Supplies the settings fragment's one-argument callbacks, choosing behaviour by the id fixed at
 * construction. The two result observers share handleResult, which hides the loader and then
 * either clears local data and leaves the screen, or shows an alert for the error.
 */
package settings

import app.conversations.ResultWithError

import g8.Analytics

import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.SignupModel

import app.helpers.setGone

// Callbacks of the settings screen: 0 delete account result, 1 logout result, other ids the biometrics switch
class SettingsCallbackLambda : (Any?) -> Unit {
  private val id: Int

  private val fragment: SettingsFragment

  constructor(fragment: SettingsFragment, id: Int) {
    this.id = id
    this.fragment = fragment
  }

  private fun handleResult(result: ResultWithError<Unit>) {
    when(this.id) {
  0 -> {
    // On delete success, the unsubscribe coroutine is launched for the stored user. Then the
    // stored account data and local data are cleared and the subscription screen is opened.
    if (result.result != null) {
      this.fragment.binding.customLoadingMessage.setGone()
      val user = this.fragment.signupModel as SignupModel?
      if (user != null) {
        val vm = this.fragment.vm
        val userId = user.userId
        vm.launchOnUI { vm.`UnsubscribeCoroutine`(userId) }
      }
      this.fragment.sharedPreferences.deleteAccount()
      this.fragment.deleteLocalData()
      this.fragment.appRouter.goToActivity(SubscriptionActivity::class.java, true)
    }
    // Result and error are tested independently, so a value carrying both would navigate and also
    // show the dialog.
    val error = result.error
    if (error != null) {
      this.fragment.binding.customLoadingMessage.setGone()
      this.fragment.showAlertDialog(error)
    }
  }
  else -> {
    if (result.result != null) {
      this.fragment.binding.customLoadingMessage.setGone()
      this.fragment.appRouter.logoutNextScreen(this.fragment.sharedPreferences)
      this.fragment.deleteLocalData()
    }
    val error = result.error
    if (error != null) {
      this.fragment.binding.customLoadingMessage.setGone()
      this.fragment.showAlertDialog(error)
    }
  }
}
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p0: Any?) {
    when(this.id) {
  0 -> {
    // Because of type erasure, the cast checks only the ResultWithError class, not its Unit
    // argument.
    handleResult(p0 as ResultWithError<Unit>)
  }
  1 -> {
    handleResult(p0 as ResultWithError<Unit>)
  }
  else -> {
    // The analytics value is ON or OFF and is logged before the flag is saved.
    val enabled = p0 as Boolean
    Analytics.logEventWithValue("SETTINGS_BIO_LOCK", if (enabled) "ON" else "OFF")
    this.fragment.sharedPreferences.isBiometricsActive = enabled
  }
}
  }
}
