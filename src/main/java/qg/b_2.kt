package qg

/** The name the code uses for kotlinx.serialization's KSerializer. */
typealias b_2 = kotlinx.serialization.KSerializer<Any?>
