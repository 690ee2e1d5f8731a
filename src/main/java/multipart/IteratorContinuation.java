package multipart;

import io.ktor.client.request.forms.MultiPartFormDataContent;
import io.ktor.utils.io.ByteWriteChannel;

import java.util.Iterator;

import pf.d_2;

import rf.c_2;

/**
 * Continuation state of the suspending {@link MultiPartFormDataContent#writeTo} call.
 */
public final class IteratorContinuation extends c_2 {
    public Object target;
    public ByteWriteChannel byteChannel;
    /**
     * The iterator is saved so that resuming continues with the next part instead of starting
     * over.
     */
    public Iterator iterator;
    public Object element;
    public Object result;
    public int state;
    public final MultiPartFormDataContent thisRef;

    public IteratorContinuation(MultiPartFormDataContent writer, d_2 completion) {
        super(completion);
        thisRef = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume. writeTo reads its progress from this object, not from its null
        // argument.
        this.state |= Integer.MIN_VALUE;
        return thisRef.writeTo(null, this);
    }
}
