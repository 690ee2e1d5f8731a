/*
 * Marker contract combining Closeable and Appendable, adding no methods of its own.
 */
package app.buffer;

import java.io.Closeable;

public interface TextWriteChannel extends Closeable, Appendable {
}
