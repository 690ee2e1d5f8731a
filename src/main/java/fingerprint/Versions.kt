package fingerprint

import signals.Version

/** The fingerprint versions: latest is the one FingerprintTask builds (V_5). */
object Versions {
    @JvmField
    val latest: Version = Version.V_5
}
