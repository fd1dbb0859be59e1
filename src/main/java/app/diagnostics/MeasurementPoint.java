/*
 * Captures one device snapshot of time, thermal status, battery, memory figures and two state
 * flags as a value with field-wise equality, hash and text. The short constructor stamps the
 * current wall-clock time, and copy$default derives a new snapshot from an existing one with fresh
 * memory readings.
 */
package app.diagnostics;

import app.npu.qnn.ThermalStatus;

public final class MeasurementPoint {
    /**
     * Milliseconds from System.currentTimeMillis when built by the constructor without a time
     * argument; otherwise whatever the caller passes.
     */
    public final long timeMs;
    public final ThermalStatus thermalStatus;
    public final int batteryPercent;
    public final boolean isCharging;
    /**
     * Values of 0 or less are dropped by MeasurementEnvelope.getAvailableMemoryBytes.
     */
    public final long availableMemoryBytes;
    public final long pssBytes;
    public final long rssBytes;
    public final boolean lowMemoryTriggered;
    public final boolean appInForeground;

    public MeasurementPoint(long timeMs, ThermalStatus thermalStatus, int batteryPercent, boolean isCharging, long availableMemoryBytes, long pssBytes, long rssBytes, boolean lowMemoryTriggered, boolean appInForeground) {
        this.timeMs = timeMs;
        this.thermalStatus = thermalStatus;
        this.batteryPercent = batteryPercent;
        this.isCharging = isCharging;
        this.availableMemoryBytes = availableMemoryBytes;
        this.pssBytes = pssBytes;
        this.rssBytes = rssBytes;
        this.lowMemoryTriggered = lowMemoryTriggered;
        this.appInForeground = appInForeground;
    }

    /**
     * Keeps thermalStatus, batteryPercent, isCharging and appInForeground from the source, always
     * takes the three memory figures and lowMemoryTriggered from the arguments, and lets only bit
     * 1 of defaultsMask swap in the source timeMs: mask 1 with timeMs 999 keeps the source time,
     * mask 0 uses 999; other bits are ignored.
     */
    public static MeasurementPoint copy$default(MeasurementPoint measurementPoint, long timeMs, long availableMemoryBytes, long pssBytes, long rssBytes, boolean lowMemoryTriggered, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            timeMs = measurementPoint.timeMs;
        }
        ThermalStatus thermalStatus = measurementPoint.thermalStatus;
        int batteryPercent = measurementPoint.batteryPercent;
        boolean isCharging = measurementPoint.isCharging;
        boolean appInForeground = measurementPoint.appInForeground;
        ee.l_2.i("thermalStatus", thermalStatus);
        return new MeasurementPoint(timeMs, thermalStatus, batteryPercent, isCharging, availableMemoryBytes, pssBytes, rssBytes, lowMemoryTriggered, appInForeground);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementPoint)) {
            return false;
        }
        MeasurementPoint measurementPoint = (MeasurementPoint) obj;
        // thermalStatus is compared by reference with ==; every other field is a primitive
        // compared by value.
        return this.timeMs == measurementPoint.timeMs && this.thermalStatus == measurementPoint.thermalStatus && this.batteryPercent == measurementPoint.batteryPercent && this.isCharging == measurementPoint.isCharging && this.availableMemoryBytes == measurementPoint.availableMemoryBytes && this.pssBytes == measurementPoint.pssBytes && this.rssBytes == measurementPoint.rssBytes && this.lowMemoryTriggered == measurementPoint.lowMemoryTriggered && this.appInForeground == measurementPoint.appInForeground;
    }

    @Override
    public int hashCode() {
        // 961 = 31 * 31
        return l.HashUtils.hashBoolean(l.HashUtils.hashBoolean(l.HashUtils.hashLong(this.rssBytes, l.HashUtils.hashLong(this.pssBytes, l.HashUtils.hashLong(this.availableMemoryBytes, l.HashUtils.hashBoolean(app.chat3.ComposeUtilsKt.hashCombine(this.batteryPercent, (this.thermalStatus.hashCode() + (Long.hashCode(this.timeMs) * 31)) * 31, 31), 31, this.isCharging), 31), 31), 31), 31, this.lowMemoryTriggered), 961, this.appInForeground);
    }

    /**
     * cpuSet=null and systemPressure=null are fixed text, not fields, so every point prints them
     * the same way.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MeasurementPoint(timeMs=");
        sb.append(this.timeMs);
        sb.append(", thermalStatus=");
        sb.append(this.thermalStatus);
        sb.append(", batteryPercent=");
        sb.append(this.batteryPercent);
        sb.append(", isCharging=");
        sb.append(this.isCharging);
        app.tasks.Formatter.appendLong(this.availableMemoryBytes, ", availableMemoryBytes=", ", pssBytes=", sb);
        sb.append(this.pssBytes);
        app.tasks.Formatter.appendLong(this.rssBytes, ", rssBytes=", ", lowMemoryTriggered=", sb);
        return vk.BooleanLabelAppender.finishWithBooleans(", appInForeground=", ", cpuSet=null, systemPressure=null)", sb, this.lowMemoryTriggered, this.appInForeground);
    }

    /**
     * Stamps the point at construction, so two points built from the same readings differ in
     * equals unless created in the same millisecond.
     */
    public MeasurementPoint(ThermalStatus thermalStatus, int batteryPercent, boolean isCharging, long availableMemoryBytes, long pssBytes, long rssBytes, boolean lowMemoryTriggered, boolean appInForeground) {
        this(System.currentTimeMillis(), thermalStatus, batteryPercent, isCharging, availableMemoryBytes, pssBytes, rssBytes, lowMemoryTriggered, appInForeground);
    }
}
