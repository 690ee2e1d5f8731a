/*
 * Stands in for the fingerprinting SDK's value type tags (not served): the value classes in
 * app/value say of what kind and stability they are.
 */
package app.value

import app.device.ValueKind
import stability.StabilityLevel

class TypeInfo(val kind: ValueKind, val elementKind: ValueKind?, val stability: StabilityLevel)

class TypeDescriptor(val id: Int, val flags: Int)
