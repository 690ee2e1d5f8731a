package runtime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's nullable serializer under the name callers use. */
@Suppress("UNCHECKED_CAST")
fun KSerializer<*>.asNullable(): KSerializer<*> = (this as KSerializer<Any>).nullable
