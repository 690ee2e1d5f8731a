/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) R.attr ids under the name the code
 * uses: the theme attribute it reads, AppCompat's colorPrimaryDark.
 */
package uires;

public final class Attrs {
    public static final int colorPrimaryDark = androidx.appcompat.R.attr.colorPrimaryDark;
}
