/*
 * Declares outgoing content whose body is supplied as a byte array by bytes().
 */
package app.network.headers;

public abstract class ByteContent extends OutgoingContent {

    public abstract byte[] bytes();
}
