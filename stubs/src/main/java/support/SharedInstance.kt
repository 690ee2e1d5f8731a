/* Stands in for the fingerprinting SDK's shared instance (not served) that app.device.DeviceInfoProvider hands out: obtain() gives the one instance. */
package support

object SharedInstance {
    @JvmStatic
    fun obtain(): SharedInstance = this
}
