/*
 * Evaluates to a fresh time on each visit, by passing Clock.now() to its TimeSource and returning
 * the result; the NaN passed to the base is not read here.
 */
package segment.values;

import app.geo.TimeSource;
import app.geo.ValueNode;
import app.geo.ValueVisitor;

import time.Clock;

public final class CurrentTimeValue extends ValueNode {
    public final TimeSource timeSource;

    public CurrentTimeValue(TimeSource source) {
        super(Float.NaN);
        this.timeSource = source;
    }

    @Override
    public final Object publicInterface(ValueVisitor visitor) {
        return this.timeSource.resolve(Clock.now());
    }
}
