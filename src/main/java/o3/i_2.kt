package o3

import com.google.android.gms.dynamite.DynamiteModule

/**
 * DynamiteModule.VersionPolicy.SelectionResult under the name the code uses: [a] is its local
 * version, [b] its remote version and [c] its selection.
 */
class i_2 : DynamiteModule.VersionPolicy.SelectionResult() {
    var a: Int
        get() = localVersion
        set(value) { localVersion = value }

    var b: Int
        get() = remoteVersion
        set(value) { remoteVersion = value }

    var c: Int
        get() = selection
        set(value) { selection = value }
}
