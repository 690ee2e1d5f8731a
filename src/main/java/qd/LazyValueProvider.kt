/*
 * Dispatches on `at` to build one of several unrelated values from `from`, and each branch casts
 * `from` to the type it expects, so a code paired with the wrong object throws ClassCastException.
 * Branch 0 resolves the result fragment's SupportViewModel, 2 turns an array into a list, 4
 * returns a hash code, and any unmatched code starts Koin's eager instances and returns Unit.
 */
package qd

import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

class LazyValueProvider(val at: Int, val from: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (at) {
            0 -> {
                from as SupportRequestResultFragment
                val localViewModels = FragmentScopeProvider(from, 24)
                // The lazy is read through value at once, so with NONE mode it acts only as a
                // one-shot wrapper around the view model lookup.
                return lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(from, localViewModels, 24)).value as SupportViewModel
            }
            1 -> {
                // All three fields are set before a() builds the result.
                val builder = io.realm.g0_2(io.realm.d_2.x)
                builder.c = 1L
                builder.k = true
                builder.d = true
                return builder.a()
            }
            2 -> {
                return (from as Array<*>).toList()
            }
            3 -> {
                val serializer = from as qg.e_2
                // The polymorphic serializer's public descriptor: "kotlinx.serialization.Polymorphic"
                // with no type parameters, bound to its base class.
                return serializer.descriptor
            }
            4 -> {
                val descriptor = from as rg.g_2
                return descriptor.hashCode()
            }
            else -> {
                (from as org.koin.core.KoinApplication).koin.createEagerInstances()
                // Returning Unit keeps this branch's result non-null.
                return Unit
            }
        }
    }
}
