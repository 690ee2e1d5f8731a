/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.color ids under the name the code
 * uses (the status bar colour of the open sheet); each one is the app's resource of that name in
 * src/main/res.
 */
package uires;

public final class Colors {
    public static final int belvedere_image_stream_status_bar_color = io.n2go.app.R.color.belvedere_image_stream_status_bar_color;
}
