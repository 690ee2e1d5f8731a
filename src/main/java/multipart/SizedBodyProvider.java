/*
 * Pairs a provider function with a Long length that may be null.
 */
package multipart;

import kotlin.jvm.functions.Function0;

public final class SizedBodyProvider {
    public final Long length;
    public final Function0 provider;

    public SizedBodyProvider(Long length, Function0 provider) {
        this.length = length;
        this.provider = provider;
    }
}
