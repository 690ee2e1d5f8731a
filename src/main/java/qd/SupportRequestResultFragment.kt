/*
 * Shows the result of a support request and routes its two buttons to callbacks supplied by the
 * host. newInstance must be used, since it is what sets onNext and onPrevious; both are read on
 * every click, so a fragment created another way throws on its first tap.
 */
package qd

import android.view.View
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import app.binding.ButtonsBinding

class SupportRequestResultFragment :
    BaseFragment<BaseViewModel>(R.layout.activity_support_request_result),
    View.OnClickListener {

    private val bindingDelegate = viewBinding(SupportRequestResultBinder)
    /** primaryButton goes back, secondaryButton sends another request. */
    override val binding: ButtonsBinding by bindingDelegate
    /**
     * Resolved through LazyValueProvider code 0 only on first access.
     */
    override val vm: BaseViewModel by lazy {
        LazyValueProvider(
            0,
            this
        )() as SupportViewModel
    }

    /**
     * In the process activity onNext advances the pager and onPrevious returns to the form page.
     */
    lateinit var onNext: () -> Any
    lateinit var onPrevious: () -> Any

    companion object {
        fun newInstance(onNext: () -> Any, onPrevious: () -> Any): SupportRequestResultFragment {
            val fragment = SupportRequestResultFragment()
            fragment.onNext = onNext
            fragment.onPrevious = onPrevious
            return fragment
        }
    }

    override fun initViews() {
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // Views are matched against the bound buttons; clicks from any other view do nothing.
            binding.primaryButton -> onNext()
            binding.secondaryButton -> onPrevious()
        }
    }
}
