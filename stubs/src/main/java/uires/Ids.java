/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.id ids under the name the code
 * uses (views of the popup's layout and the action menu's items); each one is the app's resource of
 * that name in src/main/res.
 */
package uires;

public final class Ids {
    public static final int bottom_sheet = io.n2go.app.R.id.bottom_sheet;
    public static final int dismiss_area = io.n2go.app.R.id.dismiss_area;
    public static final int image_list = io.n2go.app.R.id.image_list;
    public static final int image_stream_toolbar = io.n2go.app.R.id.image_stream_toolbar;
    public static final int image_stream_toolbar_container = io.n2go.app.R.id.image_stream_toolbar_container;
    public static final int image_stream_compat_shadow = io.n2go.app.R.id.image_stream_compat_shadow;
    public static final int floating_action_menu = io.n2go.app.R.id.floating_action_menu;
    public static final int belvedere_fam_item_google_photos = io.n2go.app.R.id.belvedere_fam_item_google_photos;
    public static final int belvedere_fam_item_documents = io.n2go.app.R.id.belvedere_fam_item_documents;
    public static final int list_item_image = io.n2go.app.R.id.list_item_image;
}
