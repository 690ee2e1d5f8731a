/*
 * Dispatches two-argument calls on an integer tag, with one shared instance per tag kept in the
 * companion object. Tags 0 and 1 build view models from an AppRepository resolved out of a Koin
 * scope, and tags 2 to 11 are small folds, checks and selectors. Every other tag resolves a
 * kotlinx.serialization serializer through resolveType. The tag also picks a branch inside
 * resolveType and accumulate, so those helpers give different results depending on which instance
 * calls them.
 */
package app.support

import app.currentnumber.select.NumbersViewModel
import app.repository.AppRepository
import settings.SettingsViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Two-argument functions, chosen by [tag].
 */
class FunctionTable(val tag: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.tag) {
            // Koin lookup with no qualifier and no parameters; a scope without an AppRepository
            // definition throws before the view model is built.
            0 -> return SettingsViewModel((first as org.koin.core.scope.Scope).get<AppRepository>(AppRepository::class, null, null))

            1 -> return NumbersViewModel((first as org.koin.core.scope.Scope).get<AppRepository>(AppRepository::class, null, null))

            2 -> {
                return Unit
            }

            3 -> {
                // Joins element onto a comma-separated accumulator: acc "" with element X gives
                // X's string form, while acc "A" gives "A, X".
                val acc = first as String
                val element = second as pf.g_2
                if (acc.isNotEmpty()) {
                    return "$acc, $element"
                } else return element.toString()
            }

            // Arguments arrive as (context, element), so they are swapped into accumulate's
            // (element, context) order.
            4 -> return accumulate(second as pf.g_2, first as kotlin.coroutines.CoroutineContext)
            5 -> return accumulate(second as pf.g_2, first as kotlin.coroutines.CoroutineContext)
            6 -> return first as Boolean
            7 -> return first == second
            // Any Number is truncated to Int first, so 2.7 gives 3, and Int.MAX_VALUE wraps to
            // Int.MIN_VALUE.
            8 -> return (first as Number).toInt() + 1
            9 -> return first
            10 -> {
                a0.c_2.x(first)
                // The call's result is dropped, and this branch yields null.
                return null
            }
            11 -> return first
            12 -> return resolveType(first as KClass<*>, second as List<*>)
        }
        // Tag 13 and any tag outside 0 to 13 land here, so resolveType takes its nullable branch.
        return resolveType(first as KClass<*>, second as List<*>)
    }

    fun resolveType(c: KClass<*>, list: List<*>): qg.b_2? {
        // Tag 12 returns the serializer for c with list's type arguments; other tags its nullable
        // form. A missing serializer throws SerializationException.
        return when (this.tag) {
            // Each list element must be a KType; each one is turned into its own serializer before
            // the serializer for c is built.
            12 -> kotlinx.serialization.serializer(
                c,
                list.map { kotlinx.serialization.serializer(it as kotlin.reflect.KType) },
                false
            )

            else -> kotlinx.serialization.serializer(
                c,
                list.map { kotlinx.serialization.serializer(it as kotlin.reflect.KType) },
                true
            )
        }
    }

    // Adds elem to acc; for foldIntoList the interceptor element is kept last
    fun accumulate(elem: pf.g_2, acc: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {

        var result: kotlin.coroutines.CoroutineContext = elem

        when (tag) {
            foldIntoList.tag -> {
                // Removing elem's key first means an entry already in acc under that key does not
                // carry over into the result.
                val removed = acc.minusKey(elem.key)
                val empty = pf.j_2.r
                if (removed !== empty) {
                    val interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key
                    // The interceptor is taken out of the remainder and passed to pf.c_2 apart
                    // from the other elements.
                    val interceptor = removed[interceptorKey] as pf.e_2?
                    if (interceptor == null) {
                        result = pf.c_2(elem, removed)
                    } else {
                        val remaining = removed.minusKey(interceptorKey)
                        result = if (remaining === empty) {
                            pf.c_2(interceptor, elem)
                        } else {
                            pf.c_2(
                                interceptor,
                                pf.c_2(
                                    elem,
                                    remaining
                                )
                            )
                        }
                    }
                }
            }
            foldCollect.tag -> {
                // Standard CoroutineContext merge, in which entries of elem replace entries of acc
                // that have the same key.
                result = acc.plus(elem)
            }
            else -> {
                result = acc.plus(elem)
            }
        }

        return result
    }

    companion object {
        @JvmField
        val viewModelFactoryPrimary = FunctionTable(0)

        @JvmField
        val viewModelFactorySecondary = FunctionTable(1)

        @JvmField
        val ignoreAudioDevice = FunctionTable(2)

        @JvmField
        val joinContextElements = FunctionTable(3)

        @JvmField
        val foldIntoList = FunctionTable(4)

        @JvmField
        val foldCollect = FunctionTable(5)

        @JvmField
        val passBoolean = FunctionTable(6)

        @JvmField
        val equalsCheck = FunctionTable(7)

        @JvmField
        val incrementCount = FunctionTable(8)

        @JvmField
        val returnFirst = FunctionTable(9)

        @JvmField
        val consumeElement = FunctionTable(10)

        @JvmField
        val identitySelect = FunctionTable(11)

        @JvmField
        val resolveClassType = FunctionTable(12)

        @JvmField
        val resolveClassTypeOrNull = FunctionTable(13)
    }
}
