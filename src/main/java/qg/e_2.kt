package qg

/** The name the code uses for kotlinx.serialization's PolymorphicSerializer. */
typealias e_2 = kotlinx.serialization.PolymorphicSerializer<*>
