/*
 * Stands in for the fingerprinting SDK's signal source (the SDK is not served; its copies under
 * pending/ don't build): called as a function, it reads the device signals a fingerprint is made
 * of: the ANDROID_ID through the app's PendingLoader, manufacturer, model, SDK level and CPU count
 * through its DeviceInfoProvider, the rest through Android's public APIs. The screen size is read
 * orientation-free (short side, long side), so a rotation doesn't change the fingerprint. kind is
 * the source kind startup asks for (7); the stand-in reads the same signals for every kind.
 */
package fingerprint

import android.content.Context
import android.os.Build
import app.device.DeviceInfoProvider
import app.loader.PendingLoader
import app.loader.TypingViewHolder
import source.SourceHolder

class SignalSource(val context: Context, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val metrics = context.resources.displayMetrics
        return listOf(
            (PendingLoader(SourceHolder(null, context.contentResolver, null), 0)() as TypingViewHolder).value,
            DeviceInfoProvider.manufacturer(), Build.BRAND, DeviceInfoProvider.model(), Build.DEVICE, Build.HARDWARE,
            DeviceInfoProvider.sdkVersion(),
            minOf(metrics.widthPixels, metrics.heightPixels),
            maxOf(metrics.widthPixels, metrics.heightPixels),
            metrics.densityDpi,
            DeviceInfoProvider.cpuCount()
        )
    }
}
