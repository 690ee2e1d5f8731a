package app.modules

import android.app.Application
import android.content.Context
import io.n2go.app.BaseApp
import kotlin.jvm.internal.Lambda

class AppContextModule(
    context: BaseApp,
    @JvmField val uow: Int
) : Lambda<Unit>(1), (sh.a_2) -> Unit {

    /**
     * Held as Context, the type every definition below is keyed on.
     */
    @JvmField
    val context: Context = context

    fun declareContext(config: sh.a_2) {
        // Variant 0 passes block 4 and also binds the definition to Application. Any other value
        // passes block 5 and binds Context alone.
        when (uow) {
            0 -> {
                val definitionBlock = lb.b_2(4, this)
                val options = config.a(false)
                val qualifier = config.a
                val definition = oh.a_2(qualifier, Context::class, definitionBlock, 1, options)
                com.google.android.gms.internal.play_billing.m0_2.c(config.d, definition)
                // Also register the definition under Application
                definition.f = definition.f + Application::class
            }
            else -> {
                val definitionBlock = lb.b_2(5, this)
                val options = config.a(false)
                val qualifier = config.a
                val definition = oh.a_2(qualifier, Context::class, definitionBlock, 1, options)
                com.google.android.gms.internal.play_billing.m0_2.c(config.d, definition)
            }
        }
    }

    override fun invoke(config: sh.a_2) {
        declareContext(config)
    }

}
