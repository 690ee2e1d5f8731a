/*
 * Handles the region screen's two observed values, chosen by kind. A country change is handed to a
 * DeferredTask through runSafely. A regions result fills a new SearchAdapter list and rewires the
 * search field, or shows the not-found text when it is empty. An error shows a dialog.
 */
package app.selectregion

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
import io.n2go.domain.models.RegionModel
import search.ui.SearchAdapter
import watchers.SearchTextWatcher

// kind 0: selected country changed, otherwise: regions loaded
internal class SelectRegionCallback(
    val fragment: SelectRegionFragment,
    val kind: Int
) : (Any?) -> Unit {
    
    /**
     * This companion is separate from SelectNumberCallback's, so each screen tracks its own last
     * watcher, shared across instances of this class.
     */
    private companion object {
        var searchWatcher: WeakReference<TextWatcher>? = null
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // A null or non-CountryModel value throws on this cast.
                val countryModel = value as CountryModel
                runSafely(DeferredTask(countryModel, 13, fragment))
            }
            else -> {
                // Because of erasure, only ResultWithError is checked at runtime, not the
                // RegionModel element type.
                value as ResultWithError<List<RegionModel>>
                value.result?.let {
                    // Regions are not filtered, so only a truly empty list shows the not-found
                    // text.
                    if (it.isEmpty()) {
                        fragment.binding.recyclerviewRegions.setGone()
                        fragment.binding.tvRegionNotFound.also {
                            it.text = fragment.getString(StringIds.io_n2go_app_number_noRegions)
                            it.setVisibleOnMainThread()
                        }

                    } else {
                        // A new adapter is built for every result.
                        val adapter = SearchAdapter(it, fragment)
                        fragment.binding.tvRegionNotFound.setGone()
                        fragment.binding.recyclerviewRegions.setVisibleOnMainThread()
                        fragment.binding.recyclerviewRegions.also {
                            it.layoutManager =
                                WrapContentLinearLayoutManager(fragment.requireContext())
                            it.adapter = adapter
                        }
                        fragment.binding.etSearchRegion.also {
                            // Detaching the previous watcher keeps the field from filtering
                            // through adapters of earlier results.
                            searchWatcher?.get()?.let { old -> it.removeTextChangedListener(old) }
                            val watcher = SearchTextWatcher(
                                4,
                                adapter
                            )
                            searchWatcher = WeakReference<TextWatcher>(watcher)
                            it.addTextChangedListener(watcher)
                        }
                    }
                }

                // Checked independently of result. No loader is hidden, because this binding has
                // none.
                value.error?.let {
                    fragment.showAlertDialog(it)
                }
            }
        }
    }
}
