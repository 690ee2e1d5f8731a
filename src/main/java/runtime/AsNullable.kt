package runtime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The serializer's nullable form (kotlinx.serialization's `nullable`) under the name the code calls.
 */
fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> = nullable
