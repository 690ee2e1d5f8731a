/*
 * Ktor NoContent body that reports a length of 0 and prints as EmptyContent.
 */
package app.dispatch2;

public final class EmptyContent extends io.ktor.http.content.OutgoingContent.NoContent {

    /**
     * Shared instance whose getContentLength() always returns 0.
     */
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public Long getContentLength() {
        return 0L;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }

}
