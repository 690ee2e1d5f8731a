/* Stands in for the push SDK's segmentation value source (not served): the values a field query reads. */
package app.geo;

import java.util.List;

import app.query.VisitingQuery;

public interface ValueProvider {
    List getValues(VisitingQuery query);
}
