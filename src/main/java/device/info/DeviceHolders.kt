package device.info

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.StatFs

/** The framework objects [MemoryProbe] reads; a null one fails only the variant that needs it. */
internal class MemoryHolder(
    @JvmField val statFs: StatFs?,
    @JvmField val activityManager: ActivityManager?
)

/** The framework objects [ResourceInfoProvider] reads. */
internal class ResourceHolder(
    @JvmField val assets: AssetManager?,
    @JvmField val configuration: Configuration?,
    @JvmField val ringtoneManager: RingtoneManager?
)

/** The framework objects [SecurityStatusProvider] reads. */
internal class SecurityHolder(
    @JvmField val devicePolicyManager: DevicePolicyManager?,
    @JvmField val keyguardManager: KeyguardManager?
)
