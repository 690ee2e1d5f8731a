/*
 * A dialog fragment that shows a message in a custom layout. It offers either a single ok button
 * or an ok/cancel pair, plus an input field when a hint is set. Callers configure it through
 * createDialog or the public properties before showing it, and onCreateDialog reads those
 * properties once to wire the buttons. onStart then dims the window behind it. Both buttons run
 * their callback and dismiss the dialog, except that ok in the pair, with the input field shown,
 * checks for empty text first.
 */
package app.helpers

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.recents.MultiClickListener
import io.n2go.app.R

class MessageDialogFragment : DialogFragment() {

    companion object {
        const val default = 0
        const val DEFAULT_VALUE = default

        /**
         * The dialog the screens show: message, whether back press and outside touches close it,
         * the confirm and cancel actions, and whether the cancel/ok pair shows instead of the
         * single ok.
         */
        @JvmStatic
        fun createDialog(
            message: String,
            mCancellable: Boolean,
            onConfirm: () -> Any?,
            onCancel: () -> Any?,
            showOptions: Boolean
        ): MessageDialogFragment = MessageDialogFragment().also {
            it.message = message
            it.cancelable = mCancellable
            // The lambdas are wrapped so their Any? results are dropped, matching the () -> Unit
            // property types.
            it.onConfirm = { onConfirm() }
            it.onCancel = { onCancel() }
            it.showOptions = showOptions
        }
    }

    /**
     * These are plain properties, not fragment arguments, so they must be set before
     * onCreateDialog runs.
     */
    var showOptions = false
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var message = ""
    /**
     * A non-empty hint reveals the input field, and that switches the pair's ok button to
     * validation.
     */
    var hint = ""
    /**
     * The setter gets a different JVM name so it does not clash with
     * DialogFragment.setCancelable(boolean).
     */
    @set:JvmName("setDialogCancelable") var cancelable = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        val dialogLayout = inflater.inflate(R.layout.layout_custom_dialog, null)
        val text = dialogLayout.findViewById<TextView>(R.id.tv_dialog_message)!!
        val ok = dialogLayout.findViewById<TextView>(R.id.tv_ok)!!
        val options = dialogLayout.findViewById<ConstraintLayout>(R.id.constraint_option_cancel_ok)!!
        val ok2 = dialogLayout.findViewById<TextView>(R.id.tv_ok_)!!
        val cancel = dialogLayout.findViewById<TextView>(R.id.tv_cancel_)!!
        val editText = dialogLayout.findViewById<EditText>(R.id.editText_dialog)!!
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        text.text = message
        // onCreateDialog runs on the main thread, so the main-thread-only visibility helpers take
        // effect here.
        if (showOptions) {
            options.setVisibleOnMainThread()
            ok.setGone()
        } else {
            options.setGone()
            ok.setVisibleOnMainThread()
        }
        if (hint.isNotEmpty()) {
            editText.setVisibleOnMainThread()
            editText.hint = hint
        }
        ok.setOnClickListener {
            onConfirm?.invoke()
            alertDialog.dismiss()
        }
        ok2.setOnClickListener {
            // With the input visible, empty text shows a toast and keeps the dialog open.
            // Otherwise, MultiClickListener with mode 1 takes over, and this branch neither calls
            // onConfirm nor dismisses.
            if (editText.visibility == View.VISIBLE) {
                if (editText.text.toString().isEmpty()) {
                    showToast(requireContext(), getString(R.string.io_n2go_app_error_empty_field))
                } else {
                    MultiClickListener(this, editText, alertDialog, 1).onClick(it)
                }
            } else {
                onConfirm?.invoke()
                alertDialog.dismiss()
            }
        }
        cancel.setOnClickListener {
            onCancel?.invoke()
            alertDialog.dismiss()
        }
        // Both the fragment and the dialog get the flag: the fragment's controls back-press
        // dismissal, and the dialog's covers cancel by back press or touches outside it.
        isCancelable = cancelable
        alertDialog.setCancelable(cancelable)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    /**
     * Sets a 50% dim behind the dialog once its window exists, returning early when there is no
     * dialog or window.
     */
    override fun onStart() {
        super.onStart()
        val dim = 0.5f
        val dialog = this.dialog ?: return
        val window = dialog.window ?: return
        val windowParams = window.attributes
        windowParams.dimAmount = dim
        windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = windowParams
    }
}
