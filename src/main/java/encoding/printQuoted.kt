package encoding

import kotlinx.serialization.json.JsonPrimitive

/** Appends value to builder as a quoted, escaped JSON string, as kotlinx.serialization's JSON printer writes one. */
fun printQuoted(value: String, builder: StringBuilder) {
    builder.append(JsonPrimitive(value).toString())
}
