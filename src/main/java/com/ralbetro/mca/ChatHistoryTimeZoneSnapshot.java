/*
 * Records the properties of one time zone, namely its id, raw offset, daylight saving amount,
 * whether it uses daylight time and its offset at the update time, so they can be compared and
 * hashed as one value. All fields are final and set once in the constructor.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import vk.BooleanLabelAppender;

public final class ChatHistoryTimeZoneSnapshot {
    public final String id;
    public final int rawOffset;
    public final int dstSavings;
    public final boolean usesDaylightTime;
    public final int offsetAtUpdatedAt;

    /**
     * The third int argument is offsetAtUpdatedAt and the boolean comes last, so the parameters do
     * not follow the field order.
     */
    public ChatHistoryTimeZoneSnapshot(String str, int i, int i2, int i3, boolean z) {
        this.id = str;
        this.rawOffset = i;
        this.dstSavings = i2;
        this.usesDaylightTime = z;
        this.offsetAtUpdatedAt = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatHistoryTimeZoneSnapshot)) {
            return false;
        }
        ChatHistoryTimeZoneSnapshot chatHistoryTimeZoneSnapshot = (ChatHistoryTimeZoneSnapshot) obj;
        return Intrinsics.areEqual(this.id, chatHistoryTimeZoneSnapshot.id) && this.rawOffset == chatHistoryTimeZoneSnapshot.rawOffset && this.dstSavings == chatHistoryTimeZoneSnapshot.dstSavings && this.usesDaylightTime == chatHistoryTimeZoneSnapshot.usesDaylightTime && this.offsetAtUpdatedAt == chatHistoryTimeZoneSnapshot.offsetAtUpdatedAt;
    }

    @Override
    public final int hashCode() {
        // Chains id, rawOffset, dstSavings and usesDaylightTime with a factor of 31 at each step,
        // then adds the hash of offsetAtUpdatedAt last without multiplying.
        return Integer.hashCode(this.offsetAtUpdatedAt) + HashUtils.hashBoolean(ComposeUtilsKt.hashInt(this.dstSavings, ComposeUtilsKt.hashInt(this.rawOffset, this.id.hashCode() * 31, 31), 31), 31, this.usesDaylightTime);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.builderWithStringAndInt(this.rawOffset, "ChatHistoryTimeZoneSnapshot(id=", this.id, ", rawOffset=", ", dstSavings=");
        BooleanLabelAppender.appendIntAndBoolean(builder, this.dstSavings, ", usesDaylightTime=", this.usesDaylightTime, ", offsetAtUpdatedAt=");
        return BooleanLabelAppender.appendIntAndFinish(this.offsetAtUpdatedAt, ")", builder);
    }
}
