/*
 * Stands in for the push SDK's segmentation query node (not served): a node of the given kind within
 * an optional parent node, which a visitor evaluates; the queries in app/query extend it.
 */
package app.node;

import app.geo.Visitor;

import i0.Node;

public abstract class QueryNode extends Node {
    public final int kind;

    protected QueryNode(int kind, QueryNode parent) {
        super(parent);
        this.kind = kind;
    }

    public abstract Object evaluate(Visitor visitor);
}
