/*
 * Five lambdas yield serial descriptors for the JSON element types; four return the descriptor of
 * that type's own serializer, while the literal one builds a string-kind primitive descriptor
 * under a fixed serial name.
 */
package services

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptors of the JSON element types, each supplied on demand. */
object DescriptorSuppliers {
    /**
     * Each call runs the body again, so this object caches no descriptor.
     */
    @JvmField val primitive: () -> SerialDescriptor = { JsonPrimitive.serializer().descriptor }
    @JvmField val nullValue: () -> SerialDescriptor = { JsonNull.serializer().descriptor }
    /** A JSON literal is written as a string. */
    @JvmField val literal: () -> SerialDescriptor = {
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    }
    @JvmField val objectValue: () -> SerialDescriptor = { JsonObject.serializer().descriptor }
    @JvmField val array: () -> SerialDescriptor = { JsonArray.serializer().descriptor }
}
