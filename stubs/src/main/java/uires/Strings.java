/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.string ids under the name the
 * code uses (the popup's title and descriptions); each one is the app's resource of that name in
 * src/main/res.
 */
package uires;

public final class Strings {
    public static final int belvedere_toolbar_desc_collapse = io.n2go.app.R.string.belvedere_toolbar_desc_collapse;
    public static final int belvedere_fam_desc_open_google_photos = io.n2go.app.R.string.belvedere_fam_desc_open_google_photos;
    public static final int belvedere_fam_desc_open_gallery = io.n2go.app.R.string.belvedere_fam_desc_open_gallery;
    public static final int belvedere_image_stream_title = io.n2go.app.R.string.belvedere_image_stream_title;
}
