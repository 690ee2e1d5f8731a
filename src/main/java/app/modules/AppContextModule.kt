/*
 * Registers the given app context in a Koin module. Invoking the class with a Module builds one
 * definition in the module's root scope that returns the stored context, typed as Context, with
 * options from makeOptions(false). It then passes that definition with the module's definitions to
 * m0_2.c. The uow value decides whether Application is added to the definition's secondary types
 * first.
 */
package app.modules

import android.app.Application
import android.content.Context
import app.resources2.definitions
import app.resources2.makeOptions
import app.resources2.rootScope
import beans.DefinitionEntry
import io.n2go.app.BaseApp
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class AppContextModule(
    context: BaseApp,
    @JvmField val uow: Int
) : Lambda<Unit>(1), (Module) -> Unit {

    /**
     * The app instance is kept as Context, so each definition lambda returns this same object.
     */
    @JvmField
    val context: Context = context

    fun declareContext(config: Module) {
        // Variant 0 also binds the definition to Application. Any other value binds Context alone.
        when (uow) {
            0 -> {
                val definitionBlock: Definition<Context> = { context }
                val options = config.makeOptions(false)
                val qualifier = config.rootScope
                // Both branches build an identical entry and differ only in the secondary-type
                // step below.
                val definition = DefinitionEntry(qualifier, Context::class, definitionBlock, 1, options)
                // Also register the definition under Application (before it is saved, which binds
                // its secondary types)
                definition.bean.secondaryTypes = definition.bean.secondaryTypes + Application::class
                com.google.android.gms.internal.play_billing.m0_2.c(config.definitions, definition)
            }
            else -> {
                val definitionBlock: Definition<Context> = { context }
                val options = config.makeOptions(false)
                val qualifier = config.rootScope
                val definition = DefinitionEntry(qualifier, Context::class, definitionBlock, 1, options)
                com.google.android.gms.internal.play_billing.m0_2.c(config.definitions, definition)
            }
        }
    }

    override fun invoke(config: Module) {
        declareContext(config)
    }

}
