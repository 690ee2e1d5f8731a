/*
 * Adds progress reporting to a ktor Input and splits concatenated PEM certificates into separate
 * strings.
 */
package com.twilio.conversations.util

import io.ktor.utils.io.core.Input as s_2

internal fun s_2.toListenableInput(
    onProgress: (percentage: Long) -> Unit
): s_2 {
    return ListenableInput(this, onProgress)
}

internal fun splitCertificates(certificatesString: String): Array<String> {
    // Splitting on END markers, dropping BEGIN, then re-adding both gives one full PEM block per
    // certificate.
    return certificatesString.trim().split("-----END CERTIFICATE-----")
        .map { it.trimStart().removePrefix("-----BEGIN CERTIFICATE-----") }
        .filter { it.isNotEmpty() }
        .map { "-----BEGIN CERTIFICATE-----${it}-----END CERTIFICATE-----" }
        .toTypedArray()
}
