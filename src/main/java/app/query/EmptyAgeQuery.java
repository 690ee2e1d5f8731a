/*
 * Query node built with 9 and no inner node. evaluate returns an immutable empty list, but a null
 * visitor or one that is not a JsonAttributeBase throws first.
 */
package app.query;

import app.node.QueryNode;

import java.util.Collections;

import app.geo.Visitor;

import app.json.attributes.JsonAttributeBase;

public final class EmptyAgeQuery extends QueryNode {

    public EmptyAgeQuery() {
        super(9, (QueryNode) null);
    }

    @Override
    public Object evaluate(Visitor visitor) {
        ((JsonAttributeBase) visitor).getClass();
        return Collections.emptyList();
    }
}
