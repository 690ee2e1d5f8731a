package app.http.response;

import java.nio.charset.CharsetDecoder;

import io.ktor.client.statement.HttpResponseKt;

public final class DecodeContinuation extends rf.c_2 {
    public Object input;
    public int label;
    public CharsetDecoder decoder;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the label's sign bit, then re-enters HttpResponseKt.bodyAsText, passing only this
        // object.
        this.label |= Integer.MIN_VALUE;
        return HttpResponseKt.bodyAsText(null, null, this);
    }

    protected DecodeContinuation(pf.d_2 completion) {
        super(completion);
    }
}
