package linkpreview;

/**
 * The type of RichLinkView.metaData: what was fetched about the previewed link. Nothing reads a
 * member of it yet, so it declares none; a caller that fills it adds what it sets.
 */
public class TypingViewHolder {
}
