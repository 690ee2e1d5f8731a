package t5

import com.google.crypto.tink.subtle.EngineWrapper
import java.security.Provider

/**
 * Tink's EngineWrapper under the name the code uses: [b] is getInstance(algorithm, provider).
 */
interface c_2 : EngineWrapper<Any> {
    fun b(algorithm: String, provider: Provider?): Any

    override fun getInstance(algorithm: String, provider: Provider?): Any = b(algorithm, provider)
}
