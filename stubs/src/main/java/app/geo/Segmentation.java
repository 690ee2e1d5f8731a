/* Stands in for the push SDK's parsed segmentation (not served): the root query node it parsed to. */
package app.geo;

import app.node.QueryNode;

public class Segmentation {
    public final QueryNode root;

    public Segmentation(QueryNode root) {
        this.root = root;
    }
}
