/*
 * Stand-in for the push SDK's in-app messaging (not served): its task scheduler, over its storage-
 * bound source, under the name the code uses; it keeps what it is built from.
 */
package ka;

public final class TaskScheduler {
    public final Object source;

    public TaskScheduler(Object source) {
        this.source = source;
    }
}
