/*
 * Builds IllegalStateException messages for request failures from a plain string, a format with
 * arguments, a coded failure, a throwable, or outgoing content. Each constructor only picks the
 * message text and whether a cause is attached.
 */
package app.error

import app.network.headers.OutgoingContent
import kotlin.jvm.internal.Reflection

class RequestException : IllegalStateException {
    constructor(format: String) : super(format)
    constructor(format: String, code: Int) : super(format)

    // Code 3 marks a URL that could not be parsed.
    constructor(format: String, code: Int, cause: Throwable) : super(
        if (code != 3) format else "Fail to parse url: $format",
        cause
    )

    constructor(format: String, vararg args: Any) : super(String.format(format, *args))
    /**
     * The message ends with the wrapped throwable's string form, and the throwable is kept as the
     * cause.
     */
    constructor(e: Throwable) : super(

        "The exception could not be delivered to the consumer because it has already canceled/disposed"
                + " the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/"
                + "wiki/What's-different-in-2.0#error-handling | $e",
        e
    )
    /**
     * The message names the runtime Kotlin class of the content, not its data.
     */
    constructor(outgoingContent: OutgoingContent) : super(
        "Failed to write body: " + Reflection.getOrCreateKotlinClass(outgoingContent.javaClass)
    )
}
