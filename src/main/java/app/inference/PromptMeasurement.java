/*
 * Holds one prompt measurement: UTF-8 byte count, code point count, estimated tokens and a limit
 * state. The values are stored without checks, and equals, hashCode and toString cover all four.
 */
package app.inference;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/** 提示词预算测量结果。 */
public final class PromptMeasurement {

    public final long utf8Bytes;
    public final long codePointCount;
    public final long estimatedTokens;
    /**
     * Can be null: hashCode adds 0 for it, and equals compares it with ==.
     */
    public final LimitState limit;

    public PromptMeasurement(long j, long j2, long j3, LimitState limitState) {
        this.utf8Bytes = j;
        this.codePointCount = j2;
        this.estimatedTokens = j3;
        this.limit = limitState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptMeasurement)) {
            return false;
        }
        PromptMeasurement promptMeasurement = (PromptMeasurement) obj;
        return this.utf8Bytes == promptMeasurement.utf8Bytes && this.codePointCount == promptMeasurement.codePointCount && this.estimatedTokens == promptMeasurement.estimatedTokens && this.limit == promptMeasurement.limit;
    }

    public final int hashCode() {
        // Mixes utf8Bytes, codePointCount and estimatedTokens in that order, multiplying by 31
        // between steps, before adding the limit hash.
        int mixLong = HashUtils.mixLong(this.estimatedTokens, HashUtils.mixLong(this.codePointCount, Long.hashCode(this.utf8Bytes) * 31, 31), 31);
        LimitState limitState = this.limit;
        return mixLong + (limitState == null ? 0 : limitState.hashCode());
    }

    public final String toString() {
        StringBuilder startLongRecord = StringBuilderUtils.startLongRecord(this.utf8Bytes, "PromptMeasurement(utf8Bytes=", ", codePointCount=");
        startLongRecord.append(this.codePointCount);
        // The limit value is printed after the label limitExceeded=.
        Formatter.appendLongField(this.estimatedTokens, ", estimatedTokens=", ", limitExceeded=", startLongRecord);
        startLongRecord.append(this.limit);
        startLongRecord.append(")");
        return startLongRecord.toString();
    }
}
