/*
 * Shows one of two congratulation icons at random, wires the toolbar's back action and two
 * buttons, and, when shared preferences hold a user, runs loadItem on the view model with that
 * user's id. The primary button opens the get-number flow with primaryNumber in the "isReplace"
 * extra, but only once that number is set; the secondary button opens the home screen. Errors from
 * the view model go to the observer set in initObservers.
 */
package io.n2go.app.features.automation

import android.view.View
import app.automation.billing.ConvertTrialLambda
import app.automation.billing.loadItem
import app.automation.billing.RepositoryViewModel
import app.binding.ToolbarScreenBinding
import app.callbacks2.ActionCallback
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.NumbersModel
import java.util.Random

class ConvertTrialActivity : BaseActivity<ToolbarScreenBinding, BaseViewModel>(), View.OnClickListener {

    override val binding: ToolbarScreenBinding by lazy { ConvertTrialLambda(this, 0).invoke() as ToolbarScreenBinding }
    private val viewModel by lazy { ConvertTrialLambda(this, 2).invoke() as RepositoryViewModel }
    lateinit var primaryNumber: NumbersModel
    companion object {
        const val INITIAL_STATE = 0
    }


    /**
     * Hands the lazily built view model to the base class under its base type.
     */
    override val vm: BaseViewModel get() = viewModel
    // ActionCallback 18 takes the primary number out of the loaded list, or shows the error.
    override fun initObservers(){ viewModel.error.observe(this) { ActionCallback(18, this)(it) } }
    override fun onClick(v: View) {
        if (v == binding.primaryButton) {
            // primaryNumber is lateinit, so this check keeps a tap before it is set from throwing;
            // such a tap does nothing.
            if (::primaryNumber.isInitialized) {
                appRouter.goToActivityWithExtras(GetNumberProcessActivity::class.java,
                    arrayOf("isReplace" to primaryNumber)
                )
            }
        } else if (v == binding.secondaryButton) {
            appRouter.goToActivity(HomeActivity::class.java, true)
        }
    }

    override fun initViews() {
        // nextInt(2) yields 0 or 1, so r is 1 or 2: 1 picks the first icon, 2 the second.
        val r = Random().nextInt(2) + 1
        binding.leftIcon.setImageResource(if (r == 1) R.drawable.ic_congratulation_1 else R.drawable.ic_congratulation_2)

        binding.toolbar.setNavigationClickListener { backPressed() }
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        // With no stored user, loadItem is never started.
        getSharedPreferences().user?.let {
            viewModel.launchOnUI { loadItem(viewModel, it.userId) }
        }
    }
}
