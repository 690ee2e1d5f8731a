/*
 * Supplies what the buy-number screen needs on demand, chosen by kind: the number passed in the
 * activity intent, a title layout adjustment, or a view model from FragmentViewModelProvider.
 */
package app.buynumber

import androidx.constraintlayout.widget.ConstraintSet
import app.resources2.ViewIds
import io.n2go.domain.models.NumbersModel
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

class BuyNumberSupplier(private val fragment: BuyNumberFragment, private val kind: Int) : ()->Any? {
    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                // Returns null when the intent or its extras are missing. The extra is stored
                // under the key "isReplace" but read as a NumbersModel.
                fragment.requireActivity().intent?.extras?.getSerializable("isReplace") as NumbersModel?
            }
            1 -> {
                // shift the phone number title slightly left of center
                val constraintSet = ConstraintSet()
                constraintSet.clone(fragment.binding.constraintParentBuy)
                // A bias of 0.45 places the title 45% of the way across its horizontal constraints
                // instead of centred at 0.5.
                constraintSet.getConstraint(ViewIds.tv_buy_phone_number).layout.horizontalBias = 0.45f
                constraintSet.applyTo(fragment.binding.constraintParentBuy)
                fragment.binding.constraintParentBuy.setConstraintSet(null)
                fragment.binding.constraintParentBuy.requestLayout()
            }
            else -> lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, FragmentScopeProvider(fragment, 1), 1)).value
        }
    }
}
