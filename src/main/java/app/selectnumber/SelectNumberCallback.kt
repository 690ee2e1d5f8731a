/*
 * Reacts to the observed values of the number-selection screen, and the kind fixed at construction
 * picks the branch. A country change goes to a DeferredTask through runSafely. A non-null region
 * shows the loader and starts IdFlowUseCase. A numbers result is filtered by the selected number
 * type and then shows either the empty message or a new SearchAdapter list tied to the search
 * field. The watcher reference sits in a companion object shared by every instance, so a later
 * result can detach the watcher added by an earlier one.
 */
package app.selectnumber

import app.buynumber.IdFlowUseCase
import app.buynumber.NumberSelectionState
import app.conversations.ResultWithError
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.StringIds
import app.setup.DeferredTask
import android.text.TextWatcher
import java.lang.ref.WeakReference
import io.n2go.app.utils.WrapContentLinearLayoutManager
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberTypeMobile
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RegionModel
import search.ui.SearchAdapter
import watchers.SearchTextWatcher

// kind 0: selected country changed, 1: selected region changed, otherwise: numbers loaded
internal class SelectNumberCallback(
    val fragment: SelectNumberFragment,
    val kind: Int
) : (Any?) -> Unit {
    
    /**
     * The weak reference does not keep the watcher alive by itself; the EditText's listener list
     * holds it strongly while it is attached.
     */
    private companion object {
        var searchWatcher: WeakReference<TextWatcher>? = null
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(value: Any?) {
        // kind is a val, so a given instance always takes the same branch.
        when(kind) {
            0 -> {
                // A null or non-CountryModel value throws on this cast.
                val countryModel = value as CountryModel
                runSafely(DeferredTask(fragment, 11, countryModel))
            }
            1 -> {
                // A null region is ignored: no loader is shown and no lookup starts.
                val regionModel = value as RegionModel?
                if (regionModel != null) {
                    // This loader stays visible until the numbers branch hides it on a result or
                    // an error.
                    fragment.binding.customLoadingMessage.setVisibleOnMainThread()
                    // The use case is built and invoked inside launchOnUI with the region's
                    // country and region IDs.
                    fragment.vm.launchOnUI {
                        IdFlowUseCase(fragment.vm, regionModel.countryId, 
                            regionModel.regionId)()
                    }
                }
            }
            else -> {
                // Generics are erased, so at runtime only ResultWithError is verified, not the
                // List<NumbersModel> element type.
                value as ResultWithError<List<NumbersModel>>
                value.result?.let {
                    // Example: with TOLL_FREE selected and two LOCAL entries plus one TOLL_FREE
                    // entry, only the toll-free entry is kept. Any other selected value keeps the
                    // whole list.
                    val filteredNumbers = when (NumberSelectionState.selectedNumberType) {
                        NumberTypeMobile.TOLL_FREE -> {
                            it.filter { numbers -> 
                                numbers.getNumberType() == NumberTypeMobile.TOLL_FREE
                            }
                        }
                        NumberTypeMobile.LOCAL -> {
                            it.filter { numbers -> 
                                numbers.getNumberType() == NumberTypeMobile.LOCAL 
                            }
                        }
                        else -> it
                    }
                    // The loader is hidden before either outcome below.
                    fragment.binding.customLoadingMessage.setGone()

                    // The check runs after filtering, so an unfiltered list with entries of only
                    // another type still shows the not-found text.
                    if (filteredNumbers.isEmpty()) {
                        fragment.binding.recyclerviewNumbers.setGone()
                        fragment.binding.tvNumberNotFound.also {
                            it.text = fragment.getString(StringIds.io_n2go_app_number_noNumbers)
                            it.setVisibleOnMainThread()
                        }
                    } else {
                        fragment.binding.tvNumberNotFound.setGone()
                        fragment.binding.recyclerviewNumbers.setVisibleOnMainThread()
                        // A new adapter is built for every result and replaces the previous one.
                        val adapter = SearchAdapter(filteredNumbers, fragment)
                        fragment.binding.recyclerviewNumbers.also {
                            it.layoutManager =
                                WrapContentLinearLayoutManager(fragment.requireContext())
                            it.adapter = adapter
                        }
                        fragment.binding.etSearchNumber.also {
                            // Removing the previous watcher first prevents the field from
                            // collecting one watcher per result, each still filtering an older
                            // adapter.
                            searchWatcher?.get()?.let { old -> it.removeTextChangedListener(old) }
                            val watcher = SearchTextWatcher(
                                3,
                                adapter
                            )
                            searchWatcher = WeakReference<TextWatcher>(watcher)
                            it.addTextChangedListener(watcher)
                        }
                    }
                }

                // result and error are checked independently, so a value carrying both fills the
                // list and then shows the dialog.
                value.error?.let {
                    fragment.binding.customLoadingMessage.setGone()
                    fragment.showAlertDialog(it)
                }
            }
        }
    }
}
