package app.viewmodel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin's getViewModel for an activity under the name the code uses: the view model of [clazz]
 * (with [qualifier], saved [state] and [parameters]) from the store of the owner that [owner]
 * gives, or of the activity itself, made by the Koin definition.
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> getViewModel(
    activity: ComponentActivity,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    owner: (() -> Any?)?,
    clazz: KClass<T>,
    parameters: (() -> Any?)?
): T {
    val viewModelOwner = owner?.invoke() as ViewModelOwner? ?: ViewModelOwner(activity, activity)
    val parameter = ViewModelParameter(
        clazz,
        qualifier,
        state as (() -> Bundle)?,
        parameters as (() -> ParametersHolder)?,
        viewModelOwner.storeOwner,
        viewModelOwner.stateRegistry
    )
    val factory = activity.getKoin().scopeRegistry.rootScope.pickFactory(parameter)
    val provider = ViewModelProvider(viewModelOwner.storeOwner, factory)
    // As Koin keys a qualified view model: by the qualifier's value within the store.
    return if (qualifier != null) provider.get(qualifier.value, clazz.java) else provider.get(clazz.java)
}
