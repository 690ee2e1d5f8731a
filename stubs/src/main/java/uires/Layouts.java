/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.layout ids under the name the
 * code uses (the popup's layout and the layout of one stream item); each one is the app's resource
 * of that name in src/main/res.
 */
package uires;

public final class Layouts {
    public static final int belvedere_image_stream = io.n2go.app.R.layout.belvedere_image_stream;
    public static final int belvedere_stream_list_item = io.n2go.app.R.layout.belvedere_stream_list_item;
}
