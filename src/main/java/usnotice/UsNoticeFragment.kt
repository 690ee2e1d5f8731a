package usnotice

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.ScrollButtonsBinding
import app.buynumber.BuyNumberViewModel
import app.buynumber.NumberSelectionState
import app.resources2.LayoutRes
import app.resources2.ViewIds
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.widget.ButtonComponent
import io.n2go.domain.models.NumberTypeMobile
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Step of the get-number journey shown for the US before number selection: the user chooses an
 * international (local) or a toll-free number. The choice is kept in
 * NumberSelectionState.selectedNumberType, which filters the numbers list, and callback then
 * continues to number selection.
 */
class UsNoticeFragment : BaseFragment<BaseViewModel>(LayoutRes.fragment_choose_usa_number_type) {

    override val vm: BaseViewModel by lazy { getViewModel<BuyNumberViewModel>() }
    /** primaryButton asks for an international (local) number, secondaryButton for a toll-free one. */
    override val binding: ScrollButtonsBinding by viewBinding { view ->
        fun button(id: Int) = ViewBindings.findChildViewById<ButtonComponent>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        ScrollButtonsBinding(view as NestedScrollView, button(ViewIds.btn_get_international_number), button(ViewIds.btn_get_toll_free_number))
    }

    /** With no callback set, a choice is stored but the journey does not move on. */
    var callback: (() -> Any?)? = null

    override fun initViews() {
        binding.primaryButton.setOnClickListener { choose(NumberTypeMobile.LOCAL) }
        binding.secondaryButton.setOnClickListener { choose(NumberTypeMobile.TOLL_FREE) }
    }

    private fun choose(numberType: NumberTypeMobile) {
        NumberSelectionState.selectedNumberType = numberType
        callback?.invoke()
    }
}
