package app.numbers.query

import kotlin.jvm.internal.l_2

object PropertyGetter : l_2() {
    /**
     * Receiver must be a NumberListUpdater, else ClassCastException is thrown.
     */
    override fun get(receiver: Any?): Any? =
        NumberListUpdater.readValue(receiver as NumberListUpdater)
}
