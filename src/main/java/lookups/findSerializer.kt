package lookups

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** kotlinx.serialization's serializerOrNull for this class under the name callers use: null when the class has none. */
@OptIn(InternalSerializationApi::class)
fun KClass<*>.findSerializer(): KSerializer<*>? = serializerOrNull()
