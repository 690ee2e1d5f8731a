package rg

/** The name the code uses for kotlinx.serialization's ClassSerialDescriptorBuilder. */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
