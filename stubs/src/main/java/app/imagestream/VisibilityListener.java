/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) listener of the image stream's
 * visibility, under the name the code uses: told when the popup is shown and when it is dismissed.
 */
package app.imagestream;

public interface VisibilityListener {
    void onVisible();

    void onDismissed();
}
