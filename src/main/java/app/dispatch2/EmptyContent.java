package app.dispatch2;

public final class EmptyContent extends vb.b_2 {

    /**
     * Shared instance whose a() always returns 0.
     */
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public Long a() {
        return 0L;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }

}
