/*
 * Play services' TaskExecutors under the name the code uses.
 */
package tasks;

import androidx.appcompat.app.s0_2;

public final class ResultExecutors {
    public static final s0_2 MAIN_THREAD = new s0_2(0);

    private ResultExecutors() {
    }
}
