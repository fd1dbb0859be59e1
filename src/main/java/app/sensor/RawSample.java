/*
 * Pairs a sensor event's values with the wall-clock time they arrived; hashing covers the array
 * contents and the time.
 */
package app.sensor;

import java.util.Arrays;

import ee.Intrinsics;

import app.chat3.ComposeUtilsKt;

// One raw sensor event: the copied values and the time they were received.
public final class RawSample {
    public final float[] values;
    /**
     * Wall-clock milliseconds from the moment of receipt, not the event's own timestamp.
     */
    public final long timestampMillis;

    public RawSample(long timestampMillis, float[] values) {
        this.timestampMillis = timestampMillis;
        this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawSample)) {
            return false;
        }
        RawSample other = (RawSample) o;
        // Arrays are compared through areEqual here, while hashCode below hashes the contents.
        if (!Intrinsics.areEqual(values, other.values)) {
            return false;
        }
        return timestampMillis == other.timestampMillis;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the contents, so changing the array later changes the hash.
        int i = Arrays.hashCode(values) * 31;
        return Long.hashCode(timestampMillis) + i;
    }

    @Override
    public final String toString() {
        String valuesText = Arrays.toString(values);
        return ComposeUtilsKt.builderWithLong(timestampMillis, "SensorSample(values=", valuesText, ", timestampMillis=").append(")").toString();
    }
}
