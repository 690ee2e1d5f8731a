package app.negotiation

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.ByteReadPacket

/**
 * Reads a JSON response body as the expected type. JsonPlugin finds one through ServiceLoader
 * when its configuration names none.
 */
interface JsonSerializer {
    fun read(type: TypeInfo, body: ByteReadPacket): Any
}
