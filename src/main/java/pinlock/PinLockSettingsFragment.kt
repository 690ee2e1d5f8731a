/*
 * Settings screen where the user turns the pin lock on and edits the pin. initViews runs
 * PinlockInitAction kind 1 through runSafely, which attaches the toolbar, edit row and switch
 * listeners. onResume then reflects the stored pin state each time the screen returns. A tap on
 * the edit row opens SetupPinLockActivity with editPinCode set to true.
 */
package pinlock

import android.view.View
import app.binding.FragmentPinlockBinding
import app.helpers.runSafely
import app.helpers.setVisibleOnMainThread
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.settings.pinLock.SetupPinLockActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinLockSettingsFragment : BaseFragment<PinlockViewModel>(LayoutRes.fragment_pinlock), View.OnClickListener {
    override val vm: PinlockViewModel by lazy {
        val pinlockViewModel: PinlockViewModel by viewModel()
        pinlockViewModel
    }
    override val binding: FragmentPinlockBinding by viewBinding(PinlockBindingFactory.instance)

    override fun initViews() {
        runSafely(PinlockInitAction(this, 1))
    }

    override fun onClick(view: View?) {
        if (view == binding.constraintEditPin) {
            appRouter.goToActivityWithExtras(SetupPinLockActivity::class.java, "editPinCode" to true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The lock counts as active only when the flag is set and a stored pin exists; if either
        // is missing, the switch is left unchecked.
        if (sharedPreferences.isPinLockActive && sharedPreferences.loginPinLock != null) {
            binding.viewSeparatorEnablePin.setVisibleOnMainThread()
            binding.constraintEditPin.setVisibleOnMainThread()
            binding.switchPinLock.isChecked = true
        } else {
            binding.switchPinLock.isChecked = false
        }
    }

    companion object
}
