/*
 * FilterException whose message names an unknown criterion or an unknown value type, with one
 * constructor for each.
 */
package app.geo;

import criteria.UnknownCriterionInfo;
import segment.values.UnknownValue;

public final class UnknownOptionException extends FilterException {

    public UnknownOptionException(UnknownCriterionInfo criterionInfo) {
        super("Unknown criterion " + criterionInfo.name);
    }

    public UnknownOptionException(UnknownValue value) {
        super("Unknown value type " + value.typeName);
    }

}
