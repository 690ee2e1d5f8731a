/*
 * Stand-in for Guava's MoreObjects.ToStringHelper with its entry chain open to the caller (head,
 * tail): toString gives "ClassName{value, name=value}".
 */
package objects;

import support.ValueHolder;

/**
 * Writes each holder after head, comma-separated, with name= only for named entries.
 */
public final class DescriptionBuilder {
    private final String className;
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            builder.append(separator);
            separator = ", ";
            if (holder.name != null) {
                builder.append(holder.name).append('=');
            }
            builder.append(holder.value);
        }
        return builder.append('}').toString();
    }
}
