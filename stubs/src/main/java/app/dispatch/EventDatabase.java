/*
 * Stand-in for the measurement upload host's event store: queued events by the time they were
 * logged; deleteExpiredData() drops those older than the queue's maximum age.
 */
package app.dispatch;

import java.util.TreeMap;

public final class EventDatabase extends HostComponent {
    public static final long MAX_QUEUE_TIME_MILLIS = 2419200000L;

    public final TreeMap<Long, String> events = new TreeMap<>();

    public EventDatabase(MeasurementHost host) {
        super(host);
    }

    public void deleteExpiredData() {
        host.getScheduler().checkOnWorkerThread();
        long now = host.getClock().currentTimeMillis();
        events.headMap(now - MAX_QUEUE_TIME_MILLIS).clear();
    }
}
