package usnotice

import app.buynumber.BuyNumberViewModel
import app.buynumber.NumberSelectionState
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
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
    override val binding: UsNumberTypeBinding by viewBinding(UsNumberTypeBinding::bind)

    /** With no callback set, a choice is stored but the journey does not move on. */
    var callback: (() -> Any?)? = null

    override fun initViews() {
        binding.constraintUsaInternational.setOnClickListener { choose(NumberTypeMobile.LOCAL) }
        binding.constraintUsaTollFree.setOnClickListener { choose(NumberTypeMobile.TOLL_FREE) }
    }

    private fun choose(numberType: NumberTypeMobile) {
        NumberSelectionState.selectedNumberType = numberType
        callback?.invoke()
    }
}
