/*
 * Keeps the state of HttpTransport.fetch while it is suspended. The fields hold fetch's
 * intermediate values, and label records the step to resume from. On resumption, invokeSuspend
 * stores the result and calls fetch again with this record.
 */
package net.renvanix;

import java.net.HttpURLConnection;

/**
 * Suspend-state continuation record for {@link HttpTransport#fetch}.
 */
public final class HttpFetchContinuation extends rf.c_2 {
    public Object source;
    public io.ktor.util.date.GMTDate stream;
    public Object input;
    public HttpURLConnection connection;
    public Object resultValue;
    public int label;
    /** Transport whose fetch is resumed. */
    public final HttpTransport owner;

    public HttpFetchContinuation(HttpTransport owner, pf.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting bit 31 of label marks the record as being resumed before fetch is entered again.
        this.label |= 0x80000000;
        return this.owner.fetch(null, this);
    }
}
