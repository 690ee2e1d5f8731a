package net.renvanix;

import kb.BaseClientConfig;

import app.setup.ConfigLambdas;

import xf.k_2;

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
    public k_2 context = ConfigLambdas.httpsHandler;
}
