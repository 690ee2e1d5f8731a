/*
 * One page of the pin setup pager. newInstance sets the page's step, confirm callback and
 * pinEnabled flag. The page keeps the entered pin in sync across the code field, the pin property
 * and the keypad's currentNumber. initViews wires the delete icon and observes currentNumber with
 * the fragment as lifecycle owner. showMessage opens a dialog whose action clears all three
 * through PinlockSetupResetAction kind 0.
 */
package pinlock

import android.view.View
import app.signin.FunctionObserver
import app.binding.FragmentPinlockSetupBinding
import app.callbacks2.ActionCallback
import app.helpers.MessageDialogFragment
import app.helpers.dropLastChar
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinlockSetupFragment : BaseFragment<PinlockViewModel>(LayoutRes.fragment_pinlock_setup), View.OnClickListener {
    var pin = ""
    var step: Int = 0
    /**
     * Stays null until newInstance assigns it.
     */
    var onConfirm: (() -> Any)? = null
    var pinEnabled: Boolean = false
    override val vm: PinlockViewModel by lazy {
        val pinlockViewModel: PinlockViewModel by viewModel()
        pinlockViewModel
    }
    override val binding: FragmentPinlockSetupBinding by viewBinding(PinlockSetupBindingFactory.instance)

    override fun initViews() {
        binding.apply {
            imgDeleteCode.setOnClickListener(this@PinlockSetupFragment)
        }
        val currentNumber = binding.componentKeypad.currentNumber
        currentNumber.observe(this, FunctionObserver(27, ActionCallback(25, this)))
    }

    fun showMessage(resourceId: Int) {
        MessageDialogFragment.createDialog(
            getString(resourceId),
            false,
            PinlockSetupResetAction(this, 0),
            {},
            true
        ).show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
    }

    override fun onClick(view: View?) {
        if (view == binding.imgDeleteCode) {
            binding.codePinLock.apply {
                // Guarded so that deleting on an empty field leaves the text unchanged.
                if (text.toString().isNotEmpty()) setText(text.toString().dropLastChar())
            }
            // pin is read back from the field after the deletion and pushed to the keypad, so all
            // three agree; for example, "123" becomes "12" in each.
            pin = binding.codePinLock.text.toString()
            binding.componentKeypad.currentNumber.value = pin
        }
    }

    companion object {
        fun newInstance(step: Int, onConfirm: () -> Any, pinEnabled: Boolean): PinlockSetupFragment =
            PinlockSetupFragment().also {
                it.step = step
                it.onConfirm = onConfirm
                it.pinEnabled = pinEnabled
            }
    }
}
