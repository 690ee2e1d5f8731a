package kb

/** Ktor's HttpClientEngineConfig (served) under the name the code uses. */
open class BaseClientConfig : io.ktor.client.engine.HttpClientEngineConfig()
