/*
 * Query node with code 9 wrapping an inner QueryNode and a Logger2. Evaluation hands the node
 * itself to visitor.visit and returns whatever that call yields.
 */
package app.query;

import app.node.QueryNode;

import app.geo.Visitor;

import app.logging.Logger2;

public final class VisitingQuery extends QueryNode {

    public final Logger2 query;

    public VisitingQuery(QueryNode query0, Logger2 query) {
        super(9, query0);
        this.query = query;
    }

    @Override
    public Object evaluate(Visitor visitor) {
        return visitor.visit(this);
    }
}
