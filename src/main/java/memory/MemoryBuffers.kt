package memory

import io.ktor.utils.io.bits.Memory
import java.nio.ByteBuffer

/** The ByteBuffer of Ktor's empty Memory, under the name the code uses. */
object MemoryBuffers {
    @JvmField
    val EMPTY: ByteBuffer = Memory.Empty.buffer
}
