/*
 * Returns a total size in bytes chosen by uow: variant 0 reads the holder's statFs total bytes,
 * and any other variant fills an ActivityManager.MemoryInfo and returns its totalMem.
 */
package device.info

import android.app.ActivityManager
import kotlin.jvm.internal.Lambda

internal class MemoryProbe(
    @JvmField val context: MemoryHolder,
    @JvmField val uow: Int
) : Lambda<Any>(0), () -> Any {

    val totalSize: Long
        get() = when (uow) {
            0 -> context.statFs!!.totalBytes
            else -> ActivityManager.MemoryInfo().apply {
                context.activityManager!!.getMemoryInfo(this)
            }.totalMem
        }

    public override fun invoke(): Any = totalSize
}
