/*
 * Content that hands its headers to ContentBase and keeps a Function0 provider, first passing it
 * to za.b_2.r under the label "provider".
 */
package app.network.headers;

import io.ktor.http.Headers;

import kotlin.jvm.functions.Function0;

public final class ProviderContent extends ContentBase {

    public final Function0 provider;

    public ProviderContent(Function0 provider, Function0 function0, Headers protocol) {
        super(protocol);
        za.b_2.r("provider", provider);
        this.provider = provider;
    }
}
