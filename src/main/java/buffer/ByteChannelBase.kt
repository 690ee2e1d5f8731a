package buffer

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.internal.ChunkBuffer
import java.nio.ByteBuffer

/**
 * Ktor's Input under the name the code uses. [fill_5Mw_xsg] is Input's fill(Memory, offset,
 * length) with the memory's ByteBuffer, under the JVM name a Java subclass can override.
 * (head, 7) is the all-defaults call: the head (empty unless given), nothing remaining, the
 * default pool.
 */
abstract class ByteChannelBase(head: ChunkBuffer?, defaults: Int) : Input(head ?: ChunkBuffer.Empty, 0, ChunkBuffer.Pool) {
    abstract fun fill_5Mw_xsg(destination: ByteBuffer, offset: Int, length: Int): Int

    override fun fill(destination: Memory, offset: Int, length: Int): Int =
        fill_5Mw_xsg(destination.buffer, offset, length)
}
