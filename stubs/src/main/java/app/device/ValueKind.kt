/* Stands in for the fingerprinting SDK's value kinds (not served): the ones app/value names. */
package app.device

enum class ValueKind { V_1, V_2, V_4 }
