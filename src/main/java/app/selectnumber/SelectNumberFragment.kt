/*
 * Hosts the number-selection screen. It binds the layout with SelectNumberBinder, obtains
 * BuyNumberViewModel through Koin, and registers three observers that each wrap a
 * SelectNumberCallback of a different kind. Navigation is delegated: onNumbers and onRegions must
 * be assigned before onNext or a region click runs. Otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package app.selectnumber

import android.view.View
import app.automation.billing.FunctionObserver
import app.binding.FragmentSelectNumberBinding
import app.buynumber.BuyNumberViewModel
import app.buynumber.NumberSelectionState
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectNumberFragment : 
    BaseFragment<BuyNumberViewModel>(LayoutRes.fragment_select_number), 
    NumberSelectionHost, View.OnClickListener {
    
    override val binding: FragmentSelectNumberBinding by viewBinding(
        SelectNumberBinder
    )
    
    /**
     * Resolved on first access, when an observer or callback first needs it.
     */
    override val vm: BuyNumberViewModel by lazy { getViewModel<BuyNumberViewModel>() }

    companion object {}

    override fun onClick(view: View?) {
        view?.also {
            when(it) {
                // Clicks are matched by identity against the binding's views, and any other view
                // is ignored.
                binding.tvRegions, binding.tvAllRegions, binding.imgArrow -> onRegions()
            }
        }
    }

    override fun initViews() { }

    override fun initObservers() {
        // Kinds 0, 1 and 2 map to the country, region and numbers branches; 2 reaches the
        // callback's else branch.
        NumberSelectionState.selectedCountry.observe(this, 
            FunctionObserver(9, SelectNumberCallback(this, 0)))
        NumberSelectionState.selectedRegion.observe(this, 
            FunctionObserver(9, SelectNumberCallback(this, 1)))
        vm.numbers.observe(this, 
            FunctionObserver(9, SelectNumberCallback(this, 2)))
    }

    lateinit var onNumbers: () -> Any?
    
    lateinit var onRegions: () -> Any?

    /** A number was picked in the list: the journey moves on through onNumbers. */
    fun onNext() {
        onNumbers()
    }

}
