/*
 * Stands in for the crash-reporting SDK's native session recording (not served), under the name
 * the code uses: record prepares a native session from its id, its generator, its start time and
 * the session's data.
 */
package recording;

import payloads.Payload;

public interface Database {
    void record(String sessionId, String generator, long startedAt, Payload sessionData);
}
