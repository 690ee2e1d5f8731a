package beans

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

/**
 * Whether a definition is created when Koin starts. (Koin 3.1 has no per-definition override:
 * whether a definition may replace another is the KoinApplication's setting.)
 */
class DefinitionOptions(@JvmField val createdAtStart: Boolean)

/**
 * A definition as the module declarations build it (scope, type, factory, kind, options), held as
 * Koin's BeanDefinition. kind counts from 1: 1 single, 2 factory, 3 scoped.
 */
class DefinitionEntry<T>(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: Definition<T>,
    kind: Int,
    @JvmField val options: DefinitionOptions
) {
    @JvmField val bean: BeanDefinition<T> =
        BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.values()[kind - 1])
}
