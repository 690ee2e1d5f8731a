package app.automation.billing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Bridges a function to an [Observer].
 *
 * @param tag Secondary identifier of the observer; it takes no part in equality.
 * @param function The function which receives every value passed to [onChanged].
 */
class FunctionObserver<T>(val tag: Int, val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer adapter wrapping an equal function, whatever its tag or class.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    /**
     * Hashes only the function, consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
