/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.drawable ids under the name the
 * code uses (the toolbar's and the action menu's icons); each one is the app's resource of that
 * name in src/main/res.
 */
package uires;

public final class Drawables {
    public static final int belvedere_ic_close = io.n2go.app.R.drawable.belvedere_ic_close;
    public static final int belvedere_ic_collections = io.n2go.app.R.drawable.belvedere_ic_collections;
    public static final int belvedere_ic_file = io.n2go.app.R.drawable.belvedere_ic_file;
}
