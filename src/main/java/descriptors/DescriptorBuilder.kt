package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's ClassSerialDescriptorBuilder under the name callers use. */
typealias DescriptorBuilder = ClassSerialDescriptorBuilder

/** ClassSerialDescriptorBuilder.element: adds a required element with no annotations. */
fun ClassSerialDescriptorBuilder.addElement(elementName: String, descriptor: SerialDescriptor) {
    element(elementName, descriptor)
}
