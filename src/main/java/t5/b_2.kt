package t5

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/**
 * DynamiteModule.VersionPolicy.IVersions under the name the code uses: [a] is the local version
 * of a module, [c] its remote version.
 */
class b_2(private val versions: DynamiteModule.VersionPolicy.IVersions) {
    fun a(context: Context, moduleId: String): Int = versions.zza(context, moduleId)

    fun c(context: Context, forceStaging: Boolean, moduleId: String): Int =
        versions.zzb(context, moduleId, forceStaging)
}
