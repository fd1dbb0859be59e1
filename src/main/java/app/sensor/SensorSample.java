/*
 * Holds an intermediate sensor sample with up to two numeric values, an optional accuracy in
 * meters, the capture time and an optional detail. Every field but the time may be null, and
 * equality and hashing treat null as a value of its own.
 */
package app.sensor;

import l.HashUtils;

import ee.Intrinsics;

public final class SensorSample {
    // nullable
    public final Double value;
    // nullable
    public final Double secondValue;
    // nullable
    public final Float accuracyMeters;
    /**
     * Milliseconds; the only field that is never null.
     */
    public final long capturedAtMillis;
    // nullable
    public final String detail;

    /**
     * For a single reading: secondValue and accuracyMeters are left null.
     */
    public SensorSample(Double value, long capturedAtMillis, String detail) {
        this(value, null, null, capturedAtMillis, detail);
    }

    public SensorSample(Double value, Double secondValue, Float accuracyMeters, long capturedAtMillis, String detail) {
        super();
        this.value = value;
        this.secondValue = secondValue;
        this.accuracyMeters = accuracyMeters;
        this.capturedAtMillis = capturedAtMillis;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorSample)) {
            return false;
        }
        SensorSample other = (SensorSample) o;
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondValue, other.secondValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(accuracyMeters, other.accuracyMeters)) {
            return false;
        }
        if (capturedAtMillis != other.capturedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double value = this.value;
        // Each null field contributes 0 before the running total is multiplied by 31.
        int i = (value == null ? 0 : value.hashCode()) * 31;
        Double secondValue = this.secondValue;
        int i1 = (i + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Float accuracyMeters = this.accuracyMeters;
        int i2 = (i1 + (accuracyMeters == null ? 0 : accuracyMeters.hashCode())) * 31;
        int f = HashUtils.hashLong(capturedAtMillis, i2, 31);
        String detail = this.detail;
        // A null detail adds 0, so a sample with only a time still hashes from that time alone.
        return f + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with AgentSensorSample( rather than the class name.
        return HashUtils.appendFieldAndBuild(new StringBuilder("AgentSensorSample(value=").append(value).append(", secondValue=").append(secondValue)
                .append(", accuracyMeters=").append(accuracyMeters).append(", capturedAtMillis=").append(capturedAtMillis), ", detail=", detail, ")");
    }
}
