/* Stands in for the push SDK's segmentation visitor (not served) that evaluates value nodes. */
package app.geo;

public interface ValueVisitor {
}
