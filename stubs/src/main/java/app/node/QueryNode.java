/*
 * Stands in for the push SDK's segmentation query node (not served): a node of the given kind over
 * an optional child, which a visitor evaluates; the queries in app/query extend it.
 */
package app.node;

import app.geo.Visitor;

public abstract class QueryNode {
    public final int kind;
    public final QueryNode child;

    protected QueryNode(int kind, QueryNode child) {
        this.kind = kind;
        this.child = child;
    }

    public abstract Object evaluate(Visitor visitor);
}
