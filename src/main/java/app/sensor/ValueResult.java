/*
 * A SensorResult wrapping a finished SensorReading, compared and hashed purely through that
 * reading.
 */
package app.sensor;

import ee.Intrinsics;

public final class ValueResult implements SensorResult {
    public final SensorReading reading;

    public ValueResult(SensorReading reading) {
        super();
        this.reading = reading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueResult)) {
            return false;
        }
        ValueResult other = (ValueResult) o;
        if (!Intrinsics.areEqual(reading, other.reading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same value as the reading's own hash, matching equals, which also defers to the reading.
        return reading.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(reading=" + reading + ")";
    }
}
