/* Stands in for an unserved library's boolean value holder (not served). */
package app.state;

public class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
