/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) MediaResult: one picked or listed media
 * item, under the field names the code reads (t: its content uri, v: its MIME type).
 */
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

public final class MediaResult {
    public final File file;
    public final Uri t;
    public final Uri uri;
    public final String name;
    public final String v;
    public final long size, width, height;

    public MediaResult(File file, Uri t, Uri uri, String name, String v, long size, long width, long height) {
        this.file = file;
        this.t = t;
        this.uri = uri;
        this.name = name;
        this.v = v;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
