/*
 * Stands in for the push SDK's segmentation DSL parser (not served; the SDK's parser engine is not
 * rebuilt): it keeps its configuration and reads no criteria, so every segmentation is refused
 * with SegmentationException, as the SDK does for one it can't read.
 */
package app.common;

import androidx.appcompat.widget.c4_2;
import app.geo.ParserAlreadyExistsException;
import app.geo.ParserException;
import app.geo.Segmentation;
import app.geo.SegmentationException;
import app.geo.UnknownOptionException;
import app.request.ParseRequest;

import org.json.JSONObject;

public class SegmentationParser {
    public final c4_2 config;

    public SegmentationParser(c4_2 config) throws ParserAlreadyExistsException, ParserException {
        this.config = config;
    }

    public Segmentation parse(ParseRequest request, JSONObject json)
            throws SegmentationException, UnknownOptionException {
        throw new SegmentationException("Segmentation parsing is not available: " + json);
    }
}
