/*
 * Value object describing a probed video by MIME type, codec name, frame size, sample count and
 * duration in microseconds. Instances are compared field by field over those six values. hashCode
 * combines the same six in a fixed order, so the two stay consistent.
 */
package app.journal;

import l.HashUtils;

import app.runtime3.StringFormatter;

import app.chat3.ComposeUtilsKt;

/** Properties read from a probed video file; {@code hasAudio} is always reported as false. */
public final class Probe {
    public final String codecName;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int sampleCount;
    public final long durationUs;

    /**
     * Parameter order differs from field order: width, height, sampleCount and durationUs come
     * first and the two strings last, so swapped arguments of the same type still compile.
     */
    public Probe(int width, int height, int sampleCount, long durationUs, String mimeType, String codecName) {
        this.mimeType = mimeType;
        this.codecName = codecName;
        this.width = width;
        this.height = height;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Probe) {
            Probe probe = (Probe)o;
            // Calls equals on this instance's strings, so a null mimeType or codecName on the
            // receiver throws NullPointerException.
            return mimeType.equals(probe.mimeType)
                    && codecName.equals(probe.codecName)
                    && width == probe.width
                    && height == probe.height
                    && durationUs == probe.durationUs
                    && sampleCount == probe.sampleCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineString(mimeType.hashCode() * 31, 31, codecName);
        hash = ComposeUtilsKt.hashCombine(width, hash, 31);
        hash = ComposeUtilsKt.hashCombine(height, hash, 31);
        hash = HashUtils.combineLong(durationUs, hash, 31);
        hash = ComposeUtilsKt.hashCombine(sampleCount, hash, 31);

        // Folds in the constant hasAudio value; Boolean.hashCode(false) is 1237, added to every
        // hash alike.
        hash += Boolean.hashCode(false);
        return hash;
    }

    @Override
    public final String toString() {
        // Labels follow the order mimeType, codecName, width, height, durationUs, sampleCount,
        // hasAudio, which is not the constructor's order.
        StringBuilder builder =
                HashUtils.startBuilder(
                        "Probe(mimeType=",
                        mimeType,
                        ", codecName=",
                        codecName,
                        ", width="
                );

        StringFormatter.appendIntPair(
                builder,
                width,
                ", height=",
                height,
                ", durationUs="
        );

        HashUtils.appendLongAndInt(
                builder,
                durationUs,
                ", sampleCount=",
                sampleCount
        );
        builder.append(
                ", hasAudio="
        );
        builder.append(false);
        builder.append(
                ")"
        );
        return builder.toString();
    }
}
