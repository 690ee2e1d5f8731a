/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.integer ids under the name the
 * code uses (the stream's column count); each one is the app's resource of that name in
 * src/main/res.
 */
package uires;

public final class Integers {
    public static final int belvedere_image_stream_column_count = io.n2go.app.R.integer.belvedere_image_stream_column_count;
}
