/*
 * Reads locale and ringtone details from the holder by uow: 0 gives the asset locales as a string
 * array, 1 the configuration locale's country, any other value the string form of
 * getRingtoneUri(0).
 */
package device.info

import kotlin.jvm.internal.Lambda

internal class ResourceInfoProvider(
    @JvmField val context: ResourceHolder,
    @JvmField val uow: Int
) : Lambda<Any>(0), () -> Any {

    public override fun invoke(): Any = when (uow) {
        0 -> context.assets!!.locales!!.map { locale: String? -> locale.toString() }.toTypedArray()
        else -> invokeString()
    }

    fun invokeString(): String = when (uow) {
        1 -> context.configuration!!.locale!!.country!!
        else -> context.ringtoneManager!!.getRingtoneUri(0)!!.toString()
    }

}
