/*
 * Defines top-level function values that the program passes as callbacks and that Java sees as
 * statics of ConfigLambdas. Most do nothing, return a constant, or make a single getter call.
 * Others format text, convert map entries between String and EntryKey keys, or set JSON flags. The
 * rest register pipeline interceptors or add an image compression step.
 */
@file:JvmName("ConfigLambdas")

package app.setup

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.z0_2
import hb.f_2 as SharedConfig
import app.coroutine.PluginContext
import app.db.DbEntry
import app.db.DbRecord
import app.http.HttpRequestPipeline
import app.http.response.HttpReceivePipelinePhases
import app.image.CompressionStep
import app.image.ImageOptions
import app.interceptor.InterceptorLambda
import androidx.lifecycle.viewmodel.CreationExtras as InitializerScope
import app.parser.ParseHandler
import app.preferences.PreferenceKey
import app.text.toEntryKey
import app.util.EntryKey
import app.util.MapEntry
import app.value.ValueBase
import eg.l_2
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.json.JsonBuilder as g_2

/**
 * Every Context argument is ignored and the same empty list comes back.
 */
val contextHandler = { _: Context -> emptyList<Any?>() }
val simpleNameGetter = { holder: Any -> holder.javaClass.simpleName }
@JvmField
val httpsHandler: (HttpsURLConnection) -> Unit = {}
val connectionHandler: (HttpURLConnection) -> Unit = {}
val valueGetter = { value: ValueBase -> value.toText() }
val keyGetter = { key: EntryKey -> key.name }
/**
 * The pair ("Host", "a") gives "Host: a" followed by a newline.
 */
val headerLineFormatter = { (key, value): Pair<String, String> -> key + ": " + value + "\n" }
/**
 * The value is narrowed to a byte first, so 255 becomes -1, which %02x prints as ff.
 */
val hexByteFormatter = { byte: Number ->
    String.format(
        "%02x",
        byte.toByte()
    )
}
/**
 * A key that is not a String throws ClassCastException.
 */
val entryMapper = { (a, b): Map.Entry<*, *> -> MapEntry((a as String).toEntryKey(), b) }
val entryKeyMapper = { (a, b): Map.Entry<*, *> -> MapEntry((a as EntryKey).name, b) }

val entryFormatter =
    { entry: Map.Entry<*, *> -> "  " + (entry.key as PreferenceKey).name + " = " + entry.value }

/**
 * Needs at least two pairs. It returns the second pair's number truncated to Int, so 2.9 gives 2,
 * but only when l_2.S accepts both strings; otherwise it returns null.
 */
val intPairParser = { children: List<Pair<*, *>> ->
    val (first, second) = children

    val w = first.first as String
    val h = second.first as String
    val q = (second.second as Number).toInt()

    when {
        l_2.S(w) && l_2.S(h) -> q
        else -> null
    }
}


/**
 * Turns any Throwable into null and discards it.
 */
val throwableIgnorer = { _: Throwable -> null }
val throwableHandler = { _: Throwable -> null }


/**
 * Both response interceptors join the parse phase, with the parser registered before
 * InterceptorLambda(4).
 */
val pluginInstaller: (PluginContext) -> Unit = { plugin ->

    val renderInterceptor = InterceptorLambda(3, null)

    plugin.requestPipeline.intercept(
        HttpRequestPipeline.renderPhase,
        renderInterceptor,
    )

    val parser = ParseHandler(plugin, null)

    plugin.responsePipeline.intercept(
        HttpReceivePipelinePhases.parse,
        parser,
    )

    val unplugInterceptor = InterceptorLambda(4, null)

    plugin.responsePipeline.intercept(HttpReceivePipelinePhases.parse, unplugInterceptor)
}

val sharedHandler: (SharedConfig) -> Unit = {}

val interceptorHandler: (Any) -> Unit = {}

val nullHandler: (Any) -> Unit = {}
/**
 * Parsing stays strict and rejects unknown keys, but accepts NaN and Infinity;
 * jsonSettingsConfigurer sets the same four flags.
 */
val jsonConfigurer: (g_2) -> Unit = {
    it.isLenient = false
    it.ignoreUnknownKeys = false
    it.allowSpecialFloatingPointValues = true
    it.useArrayPolymorphism = false
}
val jsonSettingsConfigurer: (g_2) -> Unit = {
    it.isLenient = false
    it.ignoreUnknownKeys = false
    it.allowSpecialFloatingPointValues = true
    it.useArrayPolymorphism = false
}

val viewModelInitializer = { _: InitializerScope -> z0_2() }
val stackTraceFormatter = { element: StackTraceElement -> element.toString() }
val sharedPrefFileNameGetter = { db: DbRecord -> db.sharedPrefFileName() }
val fileNameGetter = { db: DbRecord -> db.fileName() }
val filePathGetter = { db: DbRecord -> db.getPath() }
/**
 * Returns null for every record.
 */
val preferenceNameFilter = { _: DbRecord -> null }
val projectDirGetter = { entry: DbEntry -> entry.projectDir() }
val moduleNameGetter = { entry: DbEntry -> entry.moduleName() }
val stringEncoder = { text: String -> text.toEntryKey() }

/**
 * Appends to steps, so any steps already there are kept.
 */
val sizeConfigurer: (ImageOptions) -> Unit = {
    val q = CompressionStep(
        612,
        816,
        Bitmap.CompressFormat.JPEG,
        80
    )

    it.steps.add(q)
}
