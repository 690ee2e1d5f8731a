package app.resources2

import beans.DefinitionOptions
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q

// The Koin 3.0 Module members that the module declarations here call, over Koin 3.1's Module.

/**
 * The root scope's qualifier, which every definition outside a scope block belongs to (Koin names
 * the root scope "_"; its own ScopeRegistry.rootScopeQualifier is internal).
 */
val Module.rootScope: Qualifier get() = _q("_")

/**
 * The options of a definition in this module: created at start when the module says so. override
 * is Koin 3.0's per-definition flag, which Koin 3.1 leaves to the KoinApplication.
 */
fun Module.makeOptions(@Suppress("UNUSED_PARAMETER") override: Boolean): DefinitionOptions =
    DefinitionOptions(createdAtStart)

/** Where definitions are saved: Koin 3.1 keeps them in the module itself. */
val Module.definitions: Module get() = this
