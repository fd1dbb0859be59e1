/*
 * One memory sample: available, PSS and RSS byte counts plus a low memory flag. It can be exported
 * as JSON and has value equality over all four fields.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import common.HashUtils;
import ee.l_2;
import org.json.JSONException;
import org.json.JSONObject;
import pointer.icon.StringBuilderUtils;

public final class ProbeMemoryPoint {
    public final long availableBytes;
    public final boolean lowMemory;
    public final long pssBytes;
    public final long rssBytes;

    /**
     * Argument order is availableBytes, pssBytes, rssBytes, lowMemory. The three longs share one
     * type, so swapping them compiles, and no range check is made, so negative values are stored
     * as given.
     */
    public ProbeMemoryPoint(long j, long j2, long j3, boolean z) {
        this.availableBytes = j;
        this.pssBytes = j2;
        this.rssBytes = j3;
        this.lowMemory = z;
    }

    /**
     * Writes the four fields under keys equal to their field names. For example, 1024, 512, 768
     * and false become {"availableBytes":1024,"pssBytes":512,"rssBytes":768,"lowMemory":false},
     * with key order not guaranteed.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject put = new JSONObject().put("availableBytes", this.availableBytes).put("pssBytes", this.pssBytes).put("rssBytes", this.rssBytes).put("lowMemory", this.lowMemory);
        l_2.h("put(...)", put);
        return put;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeMemoryPoint)) {
            return false;
        }
        ProbeMemoryPoint probeMemoryPoint = (ProbeMemoryPoint) obj;
        if (this.availableBytes != probeMemoryPoint.availableBytes) {
            return false;
        }
        if (this.pssBytes != probeMemoryPoint.pssBytes) {
            return false;
        }
        if (this.rssBytes != probeMemoryPoint.rssBytes) {
            return false;
        }
        return this.lowMemory == probeMemoryPoint.lowMemory;
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, the same fields equals
     * compares.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.availableBytes) * 31;
        int m = HashUtils.combineLong(this.pssBytes, hashCode, 31);
        int m2 = HashUtils.combineLong(this.rssBytes, m, 31);
        return Boolean.hashCode(this.lowMemory) + m2;
    }

    public final String toString() {
        StringBuilder startLongBuilder = StringBuilderUtils.startLongBuilder(this.availableBytes, "ProbeMemoryPoint(availableBytes=", ", pssBytes=");
        startLongBuilder.append(this.pssBytes);
        Formatter.appendLong(this.rssBytes, ", rssBytes=", ", lowMemory=", startLongBuilder);
        return Formatter.finishBool(")", startLongBuilder, this.lowMemory);
    }
}
