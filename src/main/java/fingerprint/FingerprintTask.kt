package fingerprint

/** The task that builds the device fingerprint, under the name startup uses. */
typealias FingerprintTask = fingerprint.SignalHashTask
