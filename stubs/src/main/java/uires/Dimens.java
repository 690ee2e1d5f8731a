/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) own R.dimen ids under the name the code
 * uses (the sheet's elevation); each one is the app's resource of that name in src/main/res.
 */
package uires;

public final class Dimens {
    public static final int belvedere_bottom_sheet_elevation = io.n2go.app.R.dimen.belvedere_bottom_sheet_elevation;
}
