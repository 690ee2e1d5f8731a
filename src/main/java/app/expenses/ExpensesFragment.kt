/*
 * Drives the expenses screen: its views come from ExpensesBinder, and the view model starts
 * loading expenses when observers are set up. Every value on vm.data goes to an ActionCallback.
 */
package app.expenses

import androidx.lifecycle.Observer
import app.callbacks2.ActionCallback
import app.resources2.LayoutRes
import io.n2go.app.base.BaseFragment
import io.n2go.app.databinding.FragmentExpensesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpensesFragment : BaseFragment<ExpensesViewModel>(LayoutRes.fragment_expenses) {
    override val binding: FragmentExpensesBinding by viewBinding(ExpensesBinder)

    override val vm: ExpensesViewModel by lazy { viewModel<ExpensesViewModel>().value }

    override fun initObservers() {
        // Offline, only getExpenses(false) runs; online, getExpenses(true) runs as well, and each
        // call gets the opposite second flag.
        if (!isInternetConnected()) {
            vm.launchOnUI {
                vm.mutableData.postValue(vm.executeUseCase(vm.appRepository.getExpenses(false), true))
            }
        } else {
            vm.launchOnUI {
                vm.mutableData.postValue(vm.executeUseCase(vm.appRepository.getExpenses(false), true))
            }
            // Both coroutines post to the same mutableData, so when online the observer can
            // receive two results.
            vm.launchOnUI {
                vm.mutableData.postValue(vm.executeUseCase(vm.appRepository.getExpenses(true), false))
            }
        }

        // Each result fills the list (days with their expenses) or shows its error.
        vm.data.observe(this, Observer<Any?>(ActionCallback(23, this)::invoke))
    }

    override fun initViews() {
        binding.toolbarExpenses.setLeftIconClickListener {
            backPressed()
        }
    }
}
