package app.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The number in a formatted price, e.g. "29.99" for "$29.99" or "29,99 €"; "0" when there is none.
 */
fun extractPrice(price: String): String =
    Regex("[0-9]+([.,][0-9]+)?").find(price)?.value?.replace(',', '.') ?: "0"

/**
 * The upper-case ISO country code of the SIM, else of the network; null when neither is known.
 */
fun getDeviceCountryCode(context: Context): String? {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
    val code = manager.simCountryIso?.takeIf { it.isNotEmpty() } ?: manager.networkCountryIso
    return code?.takeIf { it.isNotEmpty() }?.uppercase(Locale.US)
}
