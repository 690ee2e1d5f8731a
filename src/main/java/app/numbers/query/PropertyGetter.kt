/*
 * Property reference that reads a NumberListUpdater's value through readValue.
 */
package app.numbers.query

import kotlin.jvm.internal.PropertyReference1

object PropertyGetter : PropertyReference1() {
    override fun get(receiver: Any?): Any? =
        NumberListUpdater.readValue(receiver as NumberListUpdater)
}
