/*
 * Executors under the obfuscated name the code uses: kind 0 is Play services' main-thread executor
 * (TaskExecutors.MAIN_THREAD), kind 1 runs the task at once on the calling thread.
 */
package androidx.appcompat.app;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class s0_2 implements Executor {
    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 0) {
            TaskExecutors.MAIN_THREAD.execute(command);
        } else {
            command.run();
        }
    }
}
