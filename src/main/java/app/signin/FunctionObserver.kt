/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash follow the
 * wrapped function.
 */
package app.signin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val kind: Int,
    private val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both are FunctionAdapters wrapping equal functions, whatever
     * their kind; hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

    /**
     * Each kind value passes the new value to the function unchanged.
     */
    override fun onChanged(t: Any?) { when (kind) {
        0 -> function.invoke(t)
        1 -> function.invoke(t)
        2 -> function.invoke(t)
        else -> function.invoke(t)
    } }
}
