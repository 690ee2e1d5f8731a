/* Stands in for an unserved library's sized buffer (not served): an empty buffer of the given capacity. */
package app.buffer;

public class SizedBuffer {
    public final byte[] data;

    public SizedBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
