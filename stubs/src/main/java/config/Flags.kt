/* Stands in for the fingerprinting SDK's debug flag (not served) that app.device.DeviceInfoProvider reads: off. */
package config

object Flags {
    @JvmField
    var enabled = false
}
