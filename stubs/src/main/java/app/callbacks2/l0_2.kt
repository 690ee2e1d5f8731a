package app.callbacks2

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DataStore's single-process store (DataStore is not served) under the name the code uses: c() is
 * the file it owns, [g] the state it publishes; [j] holds the paths of the files open in this
 * process, guarded by [k].
 */
class l0_2(private val file: File) {
    @JvmField
    val g = MutableStateFlow<Any?>(null)

    fun c(): File = file

    companion object {
        @JvmField
        val j = HashSet<String>()

        @JvmField
        val k = Any()
    }
}
