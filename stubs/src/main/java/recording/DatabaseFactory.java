/*
 * Stands in for the crash-reporting SDK's native component (not served), under the name the code
 * uses: what its deferred provider hands on once the component is available; it records sessions
 * (Database).
 */
package recording;

public interface DatabaseFactory extends Database {
}
