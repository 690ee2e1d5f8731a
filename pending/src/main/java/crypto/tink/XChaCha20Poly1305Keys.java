/*
 * Builds the four XChaCha20-Poly1305 registry entries at class load. The serializers are keyed by
 * class, and the parsers are keyed by the bytes of one shared type URL.
 */
package crypto.tink;

import bytes.ByteSequence;
import serialization.KeyParserEntry;
import serialization.KeySerializerEntry;
import serialization.ParametersEntry;
import serialization.ParametersParserEntry;
import serialization.TypeUrls;

public abstract class XChaCha20Poly1305Keys {

    public static final ParametersEntry keyTypeInfo;

    public static final ParametersParserEntry keyParser;

    public static final KeySerializerEntry keyManagerInfo;

    public static final KeyParserEntry primitiveInfo;

    static {
        ByteSequence typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTypeInfo = new ParametersEntry(XChaChaParameters.class);
        keyParser = new ParametersParserEntry(typeUrl);
        keyManagerInfo = new KeySerializerEntry(XChaChaKey.class);
        // Kind 2 routes parsing to the XChaCha branch, which checks the same URL again.
        MultiTypeHandler parser = new MultiTypeHandler(2);
        primitiveInfo = new KeyParserEntry(parser, typeUrl);
    }
}
