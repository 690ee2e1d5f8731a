/*
 * Wraps an Input as a byte channel source that reports read progress: each fill copies available
 * bytes into the destination buffer, adds the count to a running bytesRead total and passes that
 * total to onProgress. closeSource closes the wrapped input and rethrows any failure unchecked.
 * The total persists across fills and can be reset with setBytesRead.
 */
package com.twilio.conversations.util;

import buffer.ByteChannelBase;

import io.ktor.utils.io.core.Input;

import io.ContactSyncFlags;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

public final class ListenableInput extends ByteChannelBase {
    private long bytesRead;
    private final Input input;
    private final Function1 onProgress;

    public ListenableInput(Input input, Function1 onProgress) {
        super(null, 7);
        NullChecks.checkParameter("input", input);
        NullChecks.checkParameter("onProgress", onProgress);
        this.input = input;
        this.onProgress = onProgress;
    }

    public int fill_62zg_DM(ByteBuffer byteBuffer, int offset, int length) {
        int read;
        NullChecks.checkParameter("destination", byteBuffer);
        // A zero-byte read retries at once, so this loop spins until data or end of input arrives.
        while (true) {
            Input byteReadChannel = this.input;
            NullChecks.checkParameter("$this$readAvailable", byteReadChannel);
            read = (int) ContactSyncFlags.readAvailable(byteReadChannel, byteBuffer, offset, length);
            if (read != 0) {
                break;
            }
        }
        // A result of -1 marks end of input; it returns 0 without changing the total or calling
        // onProgress.
        if (read == -1) {
            return 0;
        }
        // Report the running total of bytes read so far
        long total = bytesRead += (long) read;
        onProgress.invoke(total);
        return read;
    }

    @Override
    public void closeSource() {
        try {
            input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int fill_5Mw_xsg(ByteBuffer byteBuffer, int offset, int length) {
        // Delegates so both fill entry points share the same progress accounting.
        return fill_62zg_DM(byteBuffer, offset, length);
    }

    public final long getBytesRead() {
        return this.bytesRead;
    }

    public final void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
