package app.http.response;

import java.nio.charset.CharsetDecoder;

import y7.BillingQueries;

public final class DecodeContinuation extends rf.c_2 {
    public Object input;
    public int label;
    public CharsetDecoder decoder;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the label's sign bit, then re-enters BillingQueries.decode, passing only this
        // object.
        this.label |= Integer.MIN_VALUE;
        return BillingQueries.decode(null, null, this);
    }

    protected DecodeContinuation() {
        super(null);
    }
}
