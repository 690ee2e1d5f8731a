package segment.values;

import org.json.JSONObject;

import app.geo.TimeSource;
import app.geo.ValueNode;
import app.geo.ValueVisitor;

import time.Clock;

public final class ServerTimeOffset extends ValueNode {
    // Kind of value held by this node; every kind evaluates to the stored value.
    public int unit;

    /**
     * The default node holds JSONObject.NULL rather than Java null, with unit 4.
     */
    public ServerTimeOffset() {
        super(JSONObject.NULL);
        this.unit = 4;
    }

    /**
     * The unit never changes the result: every case, including unlisted units, returns the stored
     * value.
     */
    @Override
    public final Object publicInterface(ValueVisitor visitor) {
        switch (unit) {
            case 0:
                return value;
            case 1:
                return value;
            case 2:
                return value;
            case 3:
                return value;
            case 4:
                return value;
            default:
                return value;
        }
    }

    public ServerTimeOffset(Object value, int unit) {
        super(value);
        this.unit = unit;
    }

    /**
     * The offset is computed once here with unit 2. Later evaluations return that same number and
     * do not re-read the clock.
     */
    public ServerTimeOffset(TimeSource source) {
        this(offsetFromNow(source), 2);
    }

    // Difference between the source's time and the current time, read once.
    private static Long offsetFromNow(TimeSource source) {
        long now = Clock.now();
        // If now is 1000 and the source resolves it to 1600, the stored offset is 600.
        return Long.valueOf(source.resolve(now) - now);
    }
}
