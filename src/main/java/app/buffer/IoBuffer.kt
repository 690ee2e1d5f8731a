@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.buffer

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.internal.BUFFER_SIZE as KTOR_BUFFER_SIZE
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

/**
 * Ktor's IoBuffer (a ChunkBuffer over a ByteBuffer) under the name the code uses, with the Java
 * names the code calls for ChunkBuffer's internal unpark and unlink.
 */
@Suppress("UNCHECKED_CAST")
class IoBuffer @JvmOverloads constructor(buffer: ByteBuffer, origin: ChunkBuffer? = null, pool: ObjectPool<*>? = null) :
    ChunkBuffer(Memory(buffer), origin, pool as ObjectPool<ChunkBuffer>?) {

    fun unpark() = super.unpark()

    fun unlink() = super.unlink()

    companion object {
        /** The size of a pooled buffer, ktor-io's own. */
        @JvmField
        val BUFFER_SIZE: Int = KTOR_BUFFER_SIZE

        /** 0: pooled buffers are heap buffers. */
        @JvmField
        val DIRECT_ALLOCATION: Int = 0

        /** The shared buffer of no bytes. */
        @JvmField
        val EMPTY = IoBuffer(Memory.Empty.buffer, null, ChunkBuffer.EmptyPool)
    }
}
