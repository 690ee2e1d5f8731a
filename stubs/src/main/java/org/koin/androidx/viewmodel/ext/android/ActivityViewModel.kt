/*
 * Stands in for Koin's Fragment.activityViewModel (Koin 3.2+) on the Koin 3.1.6 class path:
 * forwards to sharedViewModel, the activity-scoped view model of that version.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.activityViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = sharedViewModel(qualifier, parameters = parameters)
