package ug

/** The name the code uses for kotlinx.serialization's JsonElement. */
typealias l_2 = kotlinx.serialization.json.JsonElement
