/* Stands in for an analytics SDK's app event logger (not served): logs one app event's parameters. */
package app.events;

import android.os.Bundle;

public interface EventSink {
    void logAppEvent(Bundle params);
}
