package app.coroutine

/** The client that app/setup/ConfigLambdas.kt's pluginInstaller sets up: the HttpClient stand-in hb.d_2. */
typealias PluginContext = hb.d_2
