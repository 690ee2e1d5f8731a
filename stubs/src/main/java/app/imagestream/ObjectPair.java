/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) pair holder under the name the code
 * uses: two values, first and second.
 */
package app.imagestream;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
