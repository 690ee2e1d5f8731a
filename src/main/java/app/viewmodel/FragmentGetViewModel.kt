package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin's getViewModel for a fragment, with the view model class passed as [clazz]: the view model
 * from the store of the owner that [owner] gives, made by Koin's factory for the definition.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T {
    val factory = getViewModelFactory(owner, clazz, qualifier, parameters, null, getKoin().scopeRegistry.rootScope)
    return ViewModelProvider(owner().storeOwner, factory).get(clazz.java)
}
