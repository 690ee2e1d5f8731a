package linkpreview;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.LinkPreviewListener;

/**
 * One link preview: the page address, set before LinkPreviewTask runs, and the listener that gets
 * what was read from the page.
 */
public final class LinkPreviewRequest {
    private static final Pattern META_TAG = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE_TAG = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    public final LinkPreviewListener listener;
    public String url;

    public LinkPreviewRequest(LinkPreviewListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the page's head and takes the title, description and image from its og: meta tags,
     * falling back to the title element and the description meta tag. Blocks, so it runs on a
     * worker thread.
     */
    public TypingViewHolder fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        StringBuilder head = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            // The meta tags sit in the head, so reading stops at its end.
            while ((line = reader.readLine()) != null) {
                head.append(line).append('\n');
                if (line.toLowerCase(Locale.US).contains("</head>")) {
                    break;
                }
            }
        } finally {
            connection.disconnect();
        }

        TypingViewHolder metaData = new TypingViewHolder();
        metaData.url = url;
        Matcher metaTag = META_TAG.matcher(head);
        while (metaTag.find()) {
            String key = null;
            String content = null;
            Matcher attribute = ATTRIBUTE.matcher(metaTag.group());
            while (attribute.find()) {
                String name = attribute.group(1).toLowerCase(Locale.US);
                String value = attribute.group(2) != null ? attribute.group(2) : attribute.group(3);
                if (name.equals("property") || name.equals("name")) {
                    key = value.toLowerCase(Locale.US);
                } else if (name.equals("content")) {
                    content = value;
                }
            }
            if (key == null || content == null) {
                continue;
            }
            switch (key) {
                case "og:title":
                    metaData.title = content;
                    break;
                case "og:description":
                    metaData.description = content;
                    break;
                case "description":
                    // og:description wins over the plain description, whichever comes first.
                    if (metaData.description.isEmpty()) {
                        metaData.description = content;
                    }
                    break;
                case "og:image":
                    // A relative image address is resolved against the page's.
                    try {
                        metaData.imageUrl = new URL(new URL(url), content).toString();
                    } catch (MalformedURLException e) {
                        // An image address that cannot be read leaves the preview without an image.
                    }
                    break;
                default:
                    break;
            }
        }
        if (metaData.title.isEmpty()) {
            Matcher titleTag = TITLE_TAG.matcher(head);
            if (titleTag.find()) {
                metaData.title = titleTag.group(1).trim();
            }
        }
        return metaData;
    }
}
