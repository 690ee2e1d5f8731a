package com.google.android.gms.internal.play_billing

import beans.DefinitionEntry
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.dsl.bind

/** Saving Koin definitions into a module, under the short names the module declarations call. */
object m0_2 {

    /**
     * Saves entry in module under its type and its bound types, as Koin's single/factory/bind do
     * (through bind, Koin's public way to save a definition under a class); a single created at
     * start is also kept for eager creation.
     */
    @JvmStatic
    fun c(module: Module, entry: DefinitionEntry<*>) {
        val bean = entry.bean
        val factory: InstanceFactory<*> = when (bean.kind) {
            Kind.Singleton -> SingleInstanceFactory(bean)
            Kind.Factory -> FactoryInstanceFactory(bean)
            Kind.Scoped -> ScopedInstanceFactory(bean)
        }
        val saved = Pair(module, factory)
        (listOf(bean.primaryType) + bean.secondaryTypes).forEach { saved bind it }
        if (factory is SingleInstanceFactory<*> && entry.options.createdAtStart) {
            module.eagerInstances.add(factory)
        }
    }

    /**
     * Marks entry as a view model definition. Koin 3.1 resolves view models as plain factories,
     * so the factory saved by c is all it needs and nothing is left to mark.
     */
    @JvmStatic
    fun p(entry: DefinitionEntry<*>) {
    }
}
