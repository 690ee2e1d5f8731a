/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) image stream view contract, under the
 * name the code uses: the popup implements it; the code calls none of its members.
 */
package app.imagestream;

public interface ImageStreamView {
}
