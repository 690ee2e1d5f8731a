/*
 * Keeps ContentWriter.write's output stream and step label across a suspension, and re-enters
 * write with this record when resumed.
 */
package net.renvanix;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Suspend-state continuation record for {@link ContentWriter#write}.
 */
public final class WriteContinuation extends rf.c_2 {
    public OutputStream outputStream;
    public Object writeResult;
    public int label;

    protected WriteContinuation(pf.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.writeResult = result;
        this.label |= 0x80000000;
        // The null arguments are passed because the state needed to continue is held in this
        // record.
        return ContentWriter.write(null, null, null, this);
    }
}
