package rg

/** The name the code uses for kotlinx.serialization's SerialDescriptor. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
