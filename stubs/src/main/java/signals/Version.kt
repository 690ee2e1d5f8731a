/*
 * Stands in for the fingerprinting SDK's signal-set versions (not served): V_5 is the one
 * startup reads (fingerprint.Versions.latest).
 */
package signals

enum class Version {
    V_5
}
