package types

import kotlin.reflect.KClass

/** A class reference as the serializer lookups take it: Kotlin's KClass under the name callers use. */
typealias TypeReference = KClass<*>
