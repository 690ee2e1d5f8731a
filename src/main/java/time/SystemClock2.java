package time;

import com.google.android.datatransport.runtime.time.WallTimeClock;

/**
 * datatransport's wall clock (getTime(), in milliseconds) under the name the code uses.
 */
public class SystemClock2 extends WallTimeClock implements Clock {
}
