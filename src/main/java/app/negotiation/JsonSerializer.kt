package app.negotiation

import io.ktor.utils.io.core.ByteReadPacket

/**
 * Reads a JSON response body as the expected type. JsonPlugin finds one through ServiceLoader
 * when its configuration names none.
 */
interface JsonSerializer {
    fun read(type: ib.i_2, body: ByteReadPacket): Any
}
