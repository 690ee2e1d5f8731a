/*
 * Stands in for the push SDK's unknown segmentation criterion (not served): only the name that
 * app/geo/UnknownOptionException reports.
 */
package criteria;

public final class UnknownCriterionInfo {
    public final String name;

    public UnknownCriterionInfo(String name) {
        this.name = name;
    }
}
