/*
 * Value snapshot of a time zone: its id, raw offset, daylight-saving amount and whether daylight
 * time is used, compared, hashed and printed field by field.
 */
package com.ralbetro.mca;

import internal.Intrinsics;
import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;

public final class TimeZoneInfo {

    public final String id;

    public final int rawOffset;

    public final int dstSavings;

    public final boolean usesDaylightTime;

    /**
     * No field is checked here, but hashCode calls id.hashCode(), so a non-null id is needed for
     * hashing.
     */
    public TimeZoneInfo(String id, int rawOffset, int dstSavings, boolean usesDaylightTime) {
        this.id = id;
        this.rawOffset = rawOffset;
        this.dstSavings = dstSavings;
        this.usesDaylightTime = usesDaylightTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeZoneInfo)) return false;
        TimeZoneInfo timeZoneInfo = (TimeZoneInfo) other;
        if (!Intrinsics.areEqual(this.id, timeZoneInfo.id)) return false;
        if (this.rawOffset != timeZoneInfo.rawOffset) return false;
        if (this.dstSavings != timeZoneInfo.dstSavings) return false;
        return this.usesDaylightTime == timeZoneInfo.usesDaylightTime;
    }

    @Override
    public final int hashCode() {
        // Combines id, rawOffset and dstSavings with multiplier 31, then adds
        // Boolean.hashCode(usesDaylightTime), which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.usesDaylightTime) + ComposeUtilsKt.hashCombine(this.dstSavings, ComposeUtilsKt.hashCombine(this.rawOffset, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed name is ChatProjectionTimeZoneSnapshot, not the class name; dstSavings and
        // usesDaylightTime are appended after the builder that builderWithInt returns.
        return StringFormatter.builderWithInt(this.rawOffset, "ChatProjectionTimeZoneSnapshot(id=", this.id, ", rawOffset=", ", dstSavings=").append(this.dstSavings)
                .append(", usesDaylightTime=").append(this.usesDaylightTime).append(")").toString();
    }
}
