/* Stands in for an unserved library's sized value (not served): only its size. */
package app.numbers;

public class ProfileConstants {
    public final int size;

    public ProfileConstants(int size) {
        this.size = size;
    }
}
