/*
 * Reports device security state chosen by uow: variant 0 maps the device policy manager's storage
 * encryption status to a lowercase name, and any other variant returns whether the keyguard is
 * secure.
 */
package device.info

import android.app.admin.DevicePolicyManager
import kotlin.jvm.internal.Lambda

internal class SecurityStatusProvider(
    @JvmField val context: SecurityHolder,
    @JvmField val uow: Int
) : Lambda<Any>(0), () -> Any {

    public override fun invoke(): Any = when (uow) {
        0 -> when (context.devicePolicyManager!!.storageEncryptionStatus) {
            // Status codes outside the five listed map to an empty string.
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> "active"
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> "active_per_user"
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> "activating"
            DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> "inactive"
            DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> "unsupported"
            else -> ""
        }
        else -> context.keyguardManager!!.isKeyguardSecure
    }

}
