package linkpreview;

/**
 * What RichLinkView.setClickListener takes: the listener for taps on a link preview. RichLinkView
 * keeps default click handling and does not call it, so it declares no method yet.
 */
public interface ClickListener {
}
