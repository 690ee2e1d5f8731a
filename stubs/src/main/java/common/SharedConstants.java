// Stand-in: a constants holder of an unserved library; app/shared/FormatRegistry reads its one
// int (only to have the class initialised), and nothing shows its value.
package common;

public final class SharedConstants {
    public static final int value = 0;

    private SharedConstants() {
    }
}
