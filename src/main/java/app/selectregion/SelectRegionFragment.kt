/*
 * Hosts the region-selection screen. It binds its layout with SelectRegionBinder and observes the
 * selected country and the view model's regions through two SelectRegionCallback instances. onNext
 * calls callback, which the creator must assign before a region is picked, or the lateinit access
 * throws.
 */
package app.selectregion

import app.automation.billing.FunctionObserver
import app.binding.FragmentSelectRegionBinding
import app.buynumber.BuyNumberViewModel
import app.buynumber.NumberSelectionState
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectRegionFragment : 
    BaseFragment<BaseViewModel>(LayoutRes.fragment_select_region), 
    RegionSelectionHost {
    
    override val binding: FragmentSelectRegionBinding by viewBinding(
        SelectRegionBinder
    )
    
    /**
     * The declared type is BaseViewModel, but it is always created as BuyNumberViewModel, so the
     * cast in initObservers succeeds.
     */
    override val vm: BaseViewModel by lazy { getViewModel<BuyNumberViewModel>() }

    companion object {}

    override fun initViews() { }

    override fun initObservers() {
        // Kind 0 handles the country; 1 falls into the callback's regions branch.
        NumberSelectionState.selectedCountry.observe(this, 
            FunctionObserver(10, SelectRegionCallback(this, 0)))
        (vm as BuyNumberViewModel).regions.observe(this, 
            FunctionObserver(10, SelectRegionCallback(this, 1)))
    }

    lateinit var callback: () -> Any?

    /** A region was picked in the list: the journey goes back to number selection. */
    fun onNext() {
        // callback is invoked without a check, so it must already be assigned.
        callback()
    }

}
