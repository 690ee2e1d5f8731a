package fingerprint

import com.google.android.gms.internal.measurement.o0_2

/** The defaults of a fingerprint request: the hasher startup passes to FingerprintTask. */
object Defaults {
    @JvmField
    val hasher: o0_2 = o0_2()
}
