/*
 * Stands in for the push SDK's segmentation value node (not served): a value that a visitor
 * evaluates; the node kinds in segment/values extend it.
 */
package app.geo;

public abstract class ValueNode {
    public final Object value;

    protected ValueNode(Object value) {
        this.value = value;
    }

    public abstract Object publicInterface(ValueVisitor visitor);
}
