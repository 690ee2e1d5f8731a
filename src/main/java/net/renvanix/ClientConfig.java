package net.renvanix;

import kb.BaseClientConfig;

import app.setup.ConfigLambdas;

import kotlin.jvm.functions.Function1;

/**
 * Client configuration: connect and read timeouts plus a configuration
 * callback.
 */
public final class ClientConfig extends BaseClientConfig {
    /** Connect timeout. */
    public int connectTimeout = 100_000;

    /** Read timeout. */
    public int readTimeout = 100_000;

    /** Configuration callback, {@link ConfigLambdas#httpsHandler} by default. */
    public Function1 context = ConfigLambdas.httpsHandler;
}
