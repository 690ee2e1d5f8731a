package aa

import app.net.encoding.h_2
import io.ktor.http.ContentType

/** Ktor's ContentType.parse (served) under the name the code uses, giving the ContentType stand-in h_2. */
object f0_2 {
    @JvmStatic
    fun c(text: String): h_2 {
        val type = ContentType.parse(text)
        return h_2(type.contentType, type.contentSubtype, type.parameters.map { it.name to it.value })
    }
}
