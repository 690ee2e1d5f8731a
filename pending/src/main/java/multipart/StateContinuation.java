/*
 * Stores the locals and resume label of a suspended writeMultipart call, then re-enters that call
 * with null arguments and this object when the coroutine resumes.
 */
package multipart;

import io.ktor.utils.io.s_2;

import rf.c_2;

/**
 * Continuation state of the suspending {@link MultipartWriter#writeMultipart} call.
 */
public final class StateContinuation extends c_2 {
    public Object sink;
    public s_2 channel;
    public Object reader;
    public Object data;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // Only the sign bit is forced on, so the other bits of state stay intact and the value
        // turns negative.
        this.state |= Integer.MIN_VALUE;
        return MultipartWriter.writeMultipart(null, null, this);
    }

    protected StateContinuation() {
        super(null);
    }
}
