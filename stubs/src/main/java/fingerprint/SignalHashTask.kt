/*
 * Stands in for the fingerprinting SDK's hash task (app.device.StabilityHashTask, whose copy in
 * pending/ doesn't build); fingerprint.FingerprintTask names it. Called as a function (on the
 * background executor), it makes the fingerprint of the signals source's provider reads: the
 * SHA-256 hex of the signals joined. It reports it as the SDK's default result listener does,
 * through the app's kind-0 startup handler, into BaseApp.fingerprint; when the signals can't be
 * read, the fingerprint is "" and the error is logged.
 */
package fingerprint

import com.bumptech.glide.manager.t_2
import com.google.android.gms.internal.measurement.o0_2
import io.n2go.app.BaseApp
import java.security.MessageDigest
import stability.StabilityLevel
import support.ErrorLogger

class SignalHashTask(val source: t_2, val stabilityLevel: StabilityLevel, val hasher: o0_2) : () -> Unit {

    override fun invoke() {
        val fingerprint = source.s.value.mapCatching { signals ->
            MessageDigest.getInstance("SHA-256")
                .digest((signals as List<*>).joinToString("|").toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
        BaseApp.fingerprint = fingerprint.getOrDefault("")
        fingerprint.exceptionOrNull()?.let { ErrorLogger.log(it) }
    }
}
