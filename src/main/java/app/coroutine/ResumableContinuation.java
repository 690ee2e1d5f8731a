/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label while keeping its
 * lower bits, and re-enters the owning CoroutineBody's resume with itself.
 */
package app.coroutine;

import pf.d_2;
import rf.c_2;

public final class ResumableContinuation extends c_2 {
    public final CoroutineBody this$0;
    public Object result;
    public int label;

    public ResumableContinuation(CoroutineBody c, d_2 continuation) {
        super(continuation);
        this.this$0 = c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
