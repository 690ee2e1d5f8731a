package app.messages

import kotlin.jvm.internal.Ref

/**
 * Stores the received value in the given reference.
 */
internal class ResultSetter<T>(
    private val kind: Int,
    private val ref: Ref.ObjectRef<T>
) : (T) -> Unit {

    override fun invoke(p1: T) {

        // Every kind, including 0, stores the value the same way.
        when (kind) {

            0 -> ref.element = p1
            else -> ref.element = p1
        }
    }

}
