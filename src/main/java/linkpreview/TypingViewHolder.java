package linkpreview;

/**
 * The type of RichLinkView.metaData: what was fetched about the previewed link. LinkPreviewRequest
 * fills it; a part the page doesn't give stays empty.
 */
public class TypingViewHolder {
    public String url = "";
    public String title = "";
    public String description = "";
    public String imageUrl = "";
}
