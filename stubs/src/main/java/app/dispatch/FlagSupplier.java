/* Stand-in for the measurement library's flag supplier: get() gives one flag's current value. */
package app.dispatch;

public interface FlagSupplier {
    Object get();
}
