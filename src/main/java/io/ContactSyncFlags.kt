package io

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readAvailable
import java.nio.ByteBuffer

/**
 * Ktor's Input.readAvailable(Memory, offset, length) under the name the code uses, for Java
 * callers that hold the memory's ByteBuffer: up to [length] bytes into [destination] at [offset],
 * -1 at the end of input.
 */
object ContactSyncFlags {
    @JvmStatic
    fun readAvailable(input: Input, destination: ByteBuffer, offset: Int, length: Int): Long =
        input.readAvailable(Memory(destination), offset.toLong(), length.toLong())
}
