/*
 * Stands in for the fingerprinting SDK's signal source (the SDK is not served; its copies under
 * pending/ don't build): called as a function, it reads the device signals a fingerprint is made
 * of through Android's public APIs. The screen size is read orientation-free (short side, long
 * side), so a rotation doesn't change the fingerprint. kind is the source kind startup asks for
 * (7); the stand-in reads the same signals for every kind.
 */
package fingerprint

import android.content.Context
import android.os.Build
import android.provider.Settings

class SignalSource(val context: Context, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val metrics = context.resources.displayMetrics
        return listOf(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.HARDWARE,
            Build.VERSION.SDK_INT,
            minOf(metrics.widthPixels, metrics.heightPixels),
            maxOf(metrics.widthPixels, metrics.heightPixels),
            metrics.densityDpi,
            Runtime.getRuntime().availableProcessors()
        )
    }
}
