/*
 * Keeps a named list of millisecond timestamps and trims the oldest ones from its front.
 */
package app.expiry;

import java.util.ArrayList;
import java.util.Date;

public final class ExpiringQueue {
    public final String name;
    public final ArrayList timestamps;

    public ExpiringQueue(String name) {
        this.name = name;
        this.timestamps = new ArrayList();
    }

    // Drops leading timestamps that are older than maxAgeMillis.
    public final void removeOlderThan(long maxAgeMillis) {
        // The cutoff is now minus maxAgeMillis. With now 10000 and maxAgeMillis 3000 it is 7000,
        // so an entry of 6000 is removed and one of exactly 7000 stays. Only the front is checked,
        // so entries must be in ascending order for every old one to go.
        long time = new Date().getTime() - maxAgeMillis;
        while (true) {
            ArrayList arrayList = this.timestamps;
            if (arrayList.size() <= 0 || ((Long) arrayList.get(0)).longValue() >= time) {
                return;
            } else {
                arrayList.remove(0);
            }
        }
    }
}
