/* Stands in for the push SDK's segmentation query visitor (not served): it evaluates a query node. */
package app.geo;

import app.query.VisitingQuery;

public interface Visitor {
    Object visit(VisitingQuery query);
}
