/*
 * Immutable value holding five encoding results (byte size, duration, sample count, codec name and
 * color format), carried as an ApprovalChangedEvent. equals, hashCode and toString each draw on
 * all five fields, so two instances built from the same numbers and codec name compare equal.
 */
package lorvadex;

import pointer.icon.y_2;

import ee.l_2;

import l.e0_2;

import app.chat3.i_2;

import s.z_2;

public final class EncodedInfo extends ApprovalChangedEvent {
    public final long sizeBytes;

    public final long durationUs;

    public final int sampleCount;

    public final String codecName;

    public final int colorFormat;

    /**
     * Arguments arrive in a different order than the fields: the two ints first (sampleCount,
     * colorFormat), then sizeBytes and durationUs, then codecName; swapping two same-typed
     * arguments still compiles.
     */
    public EncodedInfo(int sampleCount, int colorFormat, long sizeBytes, long durationUs, String codecName) {
        super();
        this.sizeBytes = sizeBytes;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        this.codecName = codecName;
        this.colorFormat = colorFormat;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedInfo)) {
            return false;
        }
        EncodedInfo that = (EncodedInfo) other;
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (this.durationUs != that.durationUs) {
            return false;
        }
        if (this.sampleCount != that.sampleCount) {
            return false;
        }
        if (!l_2.e(this.codecName, that.codecName)) {
            return false;
        }
        return this.colorFormat == that.colorFormat;
    }

    public final int hashCode() {
        // Uses the same five fields equals compares, starting from Long.hashCode(sizeBytes) and
        // ending by adding Integer.hashCode(colorFormat).
        int sizeHash = Long.hashCode(this.sizeBytes);
        int partial = e0_2.f(this.durationUs, sizeHash * 31, 31);
        return e0_2.d(i_2.a(this.sampleCount, partial, 31), 31, this.codecName) + Integer.hashCode(this.colorFormat);
    }

    public final String toString() {
        StringBuilder builder = y_2.i(this.sizeBytes, "Encoded(sizeBytes=", ", durationUs=");
        e0_2.z(builder, this.durationUs, ", sampleCount=", this.sampleCount);
        z_2.z(builder, this.colorFormat, ", codecName=", this.codecName, ", colorFormat=");
        builder.append(")");
        return builder.toString();
    }
}
