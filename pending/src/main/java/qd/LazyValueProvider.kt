package qd

import builders.DescriptorBuilderAction
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

/**
 * Dispatches on at. from must be the type each branch casts it to, or a ClassCastException is
 * thrown.
 */
class LazyValueProvider(val at: Int, val from: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (at) {
            0 -> {
                from as SupportRequestResultFragment
                val localViewModels = FragmentScopeProvider(from, 24)
                // Resolves the SupportViewModel for the result fragment through scope 24.
                return lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(from, localViewModels, 24)).value as SupportViewModel
            }
            1 -> {
                val builder = io.realm.g0_2(io.realm.d_2.x)
                builder.c = 1L
                builder.k = true
                builder.d = true
                return builder.a()
            }
            2 -> {
                return g2.j0_2.Q(from as Array<*>)
            }
            3 -> {
                val serializer = from as qg.e_2
                // The descriptor takes the serial name "kotlinx.serialization.Polymorphic" with no
                // type parameters.
                val descriptor = hg.d0_2.p(
                    "kotlinx.serialization.Polymorphic",
                    rg.c_2.a,
                    arrayOf<rg.g_2>(),
                    DescriptorBuilderAction(9, serializer)
                )
                return rg.b_2(descriptor, serializer.a)
            }
            4 -> {
                val descriptor = from as rg.h_2
                return hg.d0_2.U(descriptor, descriptor.k)
            }
            else -> {
                (from as org.koin.core.KoinApplication).koin.createEagerInstances()
                // The default branch runs only for its side effect and returns Unit.
                return Unit
            }
        }
    }
}
