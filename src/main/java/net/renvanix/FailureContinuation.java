package net.renvanix;

/**
 * Suspend-state continuation record for
 * {@link UrlConnectionUtils#handleRequestFailure}; holds the request and the
 * caught error while suspended.
 */
public final class FailureContinuation extends rf.c_2 {
    public io.ktor.client.request.HttpRequestData request;
    public Throwable error;
    public Object result;
    public int label;

    protected FailureContinuation(pf.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this record as a resume.
        this.label |= 0x80000000;
        // The arguments are null; the request and error are restored from this record's fields.
        return UrlConnectionUtils.handleRequestFailure(null, null, null, this);
    }
}
