/*
 * Holds one finished sensor value with its kind, unit, the time it was captured and an optional
 * detail text, compared by value over all fields.
 */
package app.sensor;

import l.HashUtils;

import app.runtime3.StringFormatter;

import app.chat3.ComposeUtilsKt;

import ee.Intrinsics;

public final class SensorReading {
    public final SensorKind sensorId;
    /**
     * Expressed in unit, which comes alongside it.
     */
    public final double value;
    public final String unit;
    /**
     * Milliseconds, compared exactly in equals.
     */
    public final long capturedAtMillis;
    public final String detail;

    public SensorReading(SensorKind sensorId, double value, String unit, long capturedAtMillis, String detail) {
        this.sensorId = sensorId;
        this.value = value;
        this.unit = unit;
        this.capturedAtMillis = capturedAtMillis;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorReading)) {
            return false;
        }
        SensorReading other = (SensorReading) o;
        if (sensorId != other.sensorId) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
        if (Double.compare(value, other.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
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
        int i = sensorId.hashCode() * 31;
        // Hashing folds sensorId, value, unit and capturedAtMillis in that order with multiplier
        // 31.
        int d1 = HashUtils.hashString(StringFormatter.hashDouble(value, i, 31), 31, unit);
        int f1 = HashUtils.hashLong(capturedAtMillis, d1, 31);
        String detail = this.detail;
        // detail may be null and then adds 0.
        return f1 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentSensorReading(sensorId=");
        builder.append(sensorId);
        builder.append(", value=");
        builder.append(value);
        HashUtils.appendStrings(builder, ", unit=", unit, ", capturedAtMillis=");
        ComposeUtilsKt.appendLongField(capturedAtMillis, ", detail=", detail, builder);
        return builder.append(")").toString();
    }
}
