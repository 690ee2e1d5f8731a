package p8

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/**
 * DynamiteModule.VersionPolicy under the name the code uses: [e] is selectModule.
 */
interface a_2 : DynamiteModule.VersionPolicy {
    fun e(context: Context, name: String, versions: t5.b_2): o3.i_2

    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions
    ): DynamiteModule.VersionPolicy.SelectionResult = e(context, moduleId, t5.b_2(versions))
}
