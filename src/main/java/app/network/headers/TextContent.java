/*
 * Holds a text body with its ktor ContentType and encodes the text into bytes once, in the
 * constructor, using the charset the content type names. contentLength, contentType and bytes then
 * only return stored values, so later calls never re-encode.
 */
package app.network.headers;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import io.ktor.http.ContentType;

import kotlin.text.StringsKt;

import kotlin.text.Charsets;

import io.ktor.http.ContentTypesKt;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class TextContent extends ByteContent {

    public final byte[] encoded;
    public final ContentType contentType;
    public final String text;

    public TextContent(String str, ContentType contentType) {
        super();
        za.b_2.r("text", str);
        za.b_2.r("contentType", contentType);
        this.text = str;
        this.contentType = contentType;
        // When the content type names no charset, Charsets.UTF_8 is used.
        Charset charset = ContentTypesKt.charset(contentType);
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        // A fresh encoder is made for each instance, since a CharsetEncoder keeps state between
        // uses.
        CharsetEncoder charsetEncoderNewEncoder = charset.newEncoder();
        za.b_2.q("charset.newEncoder()", charsetEncoderNewEncoder);
        // The range 0 to str.length() covers the whole string, so an empty text gives an empty
        // array and a content length of 0.
        this.encoded = CharsetJVMKt.encodeToByteArray(charsetEncoderNewEncoder, str, 0, str.length());
    }

    @Override
    public Long contentLength() {
        // Counts bytes, not characters: in UTF-8, "café" has 4 characters, but é takes two bytes,
        // so this returns 5.
        return Long.valueOf(this.encoded.length);
    }

    @Override
    public ContentType contentType() {
        return this.contentType;
    }

    @Override
    public byte[] bytes() {
        // Returns the stored array itself rather than a copy, so a caller that writes into it
        // alters the body for later calls.
        return this.encoded;
    }

    @Override
    public String toString() {
        // the text is shortened to its first 30 characters
        return "TextContent[" + this.contentType + "] \"" + StringsKt.take(this.text, 30) + '\"';
    }
}
