/*
 * Stands in for the push SDK's segmentation parse context (not served): the parser, the enclosing
 * context (null at the top) and the node whose data the criteria read.
 */
package app.request;

import app.common.SegmentationParser;
import app.node.QueryNode;

public class ParseRequest {
    public final SegmentationParser parser;
    public final ParseRequest parent;
    public final QueryNode source;

    public ParseRequest(SegmentationParser parser, ParseRequest parent, QueryNode source) {
        this.parser = parser;
        this.parent = parent;
        this.source = source;
    }
}
