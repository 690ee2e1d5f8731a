/*
 * Stand-in for an image loader's transformation: its key names it (used in cache keys and errors).
 */
package imaging;

public interface ImageTransform {
    String key();
}
