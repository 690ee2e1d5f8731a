@file:JvmName("DataExtensionFunctionsKt")

package io.n2go.data.common

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Parses this JSON text into [type] with Gson; null when the text is not valid JSON for it.
 */
fun <T> String.fromJsonToObject(type: Class<T>): T? =
    try {
        Gson().fromJson(this, type)
    } catch (e: JsonParseException) {
        null
    }
