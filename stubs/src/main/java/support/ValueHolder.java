/*
 * Stand-in for one entry of Guava's ToStringHelper chain (private there): a value and the next
 * entry.
 */
package support;

public final class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;
}
