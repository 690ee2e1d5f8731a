package app.buffer;

/**
 * A buffer handed back to its pool in a state that can't be reused: code 1, still referenced; code
 * 2, a view of another buffer. fail() throws it.
 */
public final class BufferStateException extends IllegalArgumentException {
    public BufferStateException(int code) {
        super(code == 1 ? "Unable to clear buffer: it is still in use."
                : "Unable to recycle buffer view: view could not be returned to the pool");
    }

    public void fail() {
        throw this;
    }
}
