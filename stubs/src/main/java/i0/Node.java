/*
 * Stands in for the push SDK's segmentation data-source node (not served): a node that reads within
 * its parent node, if any; app.node.QueryNode extends it.
 */
package i0;

public abstract class Node {
    public final Node parent;

    protected Node(Node parent) {
        this.parent = parent;
    }
}
