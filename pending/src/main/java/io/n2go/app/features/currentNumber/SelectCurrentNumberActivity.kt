package io.n2go.app.features.currentNumber

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import binding.SelectCurrentNumberBinding
import app.currentnumber.select.NumbersViewModel
import app.currentnumber.select.PostNumberCoroutine
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import app.conversations.ResultWithError
import io.n2go.domain.models.NumbersModel

class SelectCurrentNumberActivity : BaseActivity<SelectCurrentNumberBinding, BaseViewModel>(), View.OnClickListener {

    companion object {
        /** The number last picked on this screen; the home tabs observe it to switch to it. */
        val selectedNumberEvent: MutableLiveData<NumbersModel> = MutableLiveData()
        val selectedNumber: MutableLiveData<NumbersModel> get() = selectedNumberEvent
        val currentNumberChanged: MutableLiveData<NumbersModel> get() = selectedNumberEvent
    }

    override val binding: SelectCurrentNumberBinding by lazy { SelectCurrentNumberBinding.inflate(layoutInflater) }

    private val viewModel by lazy { ViewModelProvider(this)[NumbersViewModel::class.java] }


    override val vm: BaseViewModel get() = viewModel


    override fun initObservers() {

        viewModel.numbers.observe(this) { result ->
            try {
                // Progress is dismissed on every result, whatever it holds.
                dismissProgress()
                // Only a missing or empty list is handled; a non-empty result changes nothing
                // here.
                if (result?.data?.isNotEmpty() != true) {
                    result?.exception?.let { ex ->
                        if (ex.status == 404 && ex.cause?.message?.contains("returned a null body") == true) {
                            appRouter.goToActivity(GetNumberProcessActivity::class.java)
                        } else {
                            myToast(ex.message)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun initViews() {
        with(binding) {
            toolbar.setNavigationClickListener { appRouter.goBack() }
            // Inside with(binding) a plain this would be the binding, so the activity is named
            // explicitly.
            primaryButton.setOnClickListener(this@SelectCurrentNumberActivity)

            getSharedPreferences().user?.let { user ->
                val sharedPreferences = getSharedPreferences()
                // Use the cached list when present, otherwise load it
                if (sharedPreferences.listMyNumbers != null) {
                    viewModel.myNumbers.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
                } else {
                    viewModel.launchOnUI(PostNumberCoroutine(viewModel, user.userId, null))
                }
            }

        }
    }

    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                primaryButton -> {
                    appRouter.goToActivity(GetNumberProcessActivity::class.java)
                }
            }
        }
    }
}
