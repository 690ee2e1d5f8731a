/*
 * Lists the user's numbers to pick a current one from. initViews fills the view model's numbers
 * LiveData, either straight from the cached list in shared preferences or by launching
 * PostNumberCoroutine with the user id, and the observer from initObservers hands each result to
 * SelectNumberHandler. The companion keeps one MutableLiveData under three names, so a value
 * posted through any name reaches observers of all three. The get-number button opens the
 * get-number flow.
 */
package io.n2go.app.features.currentNumber

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding.SelectCurrentNumberBinding
import app.currentnumber.select.NumbersViewModel
import app.currentnumber.select.PostNumberCoroutine
import app.currentnumber.select.SelectNumberHandler
import app.currentnumber.select.SelectNumberScreenLambda
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import app.conversations.ResultWithError
import io.n2go.domain.models.NumbersModel

class SelectCurrentNumberActivity : BaseActivity<SelectCurrentNumberBinding, BaseViewModel>(), View.OnClickListener {

    companion object {
        /** The number last picked on this screen; the home tabs observe it to switch to it. */
        val selectedNumberEvent: MutableLiveData<NumbersModel> = MutableLiveData()
        /**
         * Both getters return the same object as selectedNumberEvent. Being in the companion, it
         * outlives each activity and keeps its last value, which LiveData delivers to each new
         * active observer.
         */
        val selectedNumber: MutableLiveData<NumbersModel> get() = selectedNumberEvent
        val currentNumberChanged: MutableLiveData<NumbersModel> get() = selectedNumberEvent
    }

    override val binding: SelectCurrentNumberBinding by lazy { SelectNumberScreenLambda(this, 0).invoke() as SelectCurrentNumberBinding }

    val viewModel by lazy { SelectNumberScreenLambda(this, 5).invoke() as NumbersViewModel }

    /** The intent flags: list only SMS numbers, only voice numbers, only active voice numbers. */
    val lazyProvider = lazy { SelectNumberScreenLambda(this, 1).invoke() }
    /**
     * These are Lazy objects, not delegates: callers read .value, and the factory runs on the
     * first read.
     */
    val lazyChild = lazy { SelectNumberScreenLambda(this, 2).invoke() }
    val lazyHelper = lazy { SelectNumberScreenLambda(this, 3).invoke() }


    override val vm: BaseViewModel get() = viewModel


    override fun initObservers() {

        // SelectNumberHandler lists the loaded numbers (or the no-number text) and shows an error.
        viewModel.numbers.observe(this) { SelectNumberHandler(this, 0)(it) }
    }

    override fun initViews() {
        with(binding) {
            toolbarSelectNumber.setNavigationClickListener { SelectNumberScreenLambda(this@SelectCurrentNumberActivity, 4).invoke() }
            btnGetNumber.setOnClickListener(this@SelectCurrentNumberActivity)

            // Without a stored user, neither branch runs and no list reaches the observer.
            getSharedPreferences().user?.let { user ->
                val sharedPreferences = getSharedPreferences()
                // Use the cached list when present, otherwise load it
                if (sharedPreferences.listMyNumbers != null) {
                    // postValue delivers on the main thread later. The cached list is wrapped with
                    // a null error, and no load is started in this branch.
                    viewModel.mutableNumbers.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
                } else {
                    viewModel.launchOnUI(PostNumberCoroutine(viewModel, user.userId))
                }
            }

        }
    }

    /**
     * v is nullable, and a null or any other view matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                btnGetNumber -> {
                    appRouter.goToActivity(GetNumberProcessActivity::class.java)
                }
            }
        }
    }
}
